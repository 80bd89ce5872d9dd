// Stands in for androidx.fragment's DefaultSpecialEffectsController transition info.
package transition;

public class TransitionInfo extends animation.AnimationInfo {
}
