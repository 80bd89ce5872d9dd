// Stands in for Firebase Remote Config Personalization's state: the Analytics provider and the arms logged so far.
package personalization;

public class PersonalizationState {
    public Object provider;
    public final java.util.Map assignments = new java.util.HashMap();
}
