// Stands in for androidx.fragment's SpecialEffectsController animation info.
package animation;

public class AnimationInfo {
    public void finish() {
    }
}
