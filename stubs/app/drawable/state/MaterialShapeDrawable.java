// Stand-in for Material's MaterialShapeDrawable, whose getStrokeInsetLength is private there
package app.drawable.state;

public class MaterialShapeDrawable {
    public float getStrokeInsetLength() {
        return 0f;
    }
}
