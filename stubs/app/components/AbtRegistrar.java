// Stands in for firebase-abt's AbtRegistrar component lambda (AbtRegistrar.a in the code), which builds the A/B testing component.
package app.components;

public final class AbtRegistrar {
    public static Object a(com.google.firebase.components.ComponentContainer container) {
        return null;
    }
}
