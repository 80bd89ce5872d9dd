// Stands in for firebase-components' ComponentFactory as R8 renamed its method.
package app.components;

public interface ComponentFactory {
    Object createComponents(a1_2 container);
}
