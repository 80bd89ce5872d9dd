// Stands in for Material's MaterialButton as its corner-size animation writes it (P the arc size, j() re-applies it).
package app.drawable.state;

public class MaterialButton extends android.widget.Button {
    public int P;

    public MaterialButton(android.content.Context context) {
        super(context);
    }

    public void j() {
    }
}
