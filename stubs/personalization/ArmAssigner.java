// Stands in for Firebase Remote Config's Personalization (logs arm assignments to Analytics).
package personalization;

public class ArmAssigner {
    public PersonalizationState state;
}
