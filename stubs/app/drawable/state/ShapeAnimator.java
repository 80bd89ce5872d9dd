// Stands in for Material's shape-morphing spring animator held in a drawable state.
package app.drawable.state;

public class ShapeAnimator {
}
