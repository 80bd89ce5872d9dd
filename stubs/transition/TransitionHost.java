// Stands in for androidx.fragment's SpecialEffectsController (the container it animates in).
package transition;

public class TransitionHost {
    public android.view.ViewGroup container;
}
