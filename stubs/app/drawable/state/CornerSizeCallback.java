// Stands in for MaterialButton's corner-size change callback (t is the button), which merged into a shared lambda class.
package app.drawable.state;

public class CornerSizeCallback {
    public Object t;
}
