// Stands in for Material's StateListSizeChange.SizeChangeAmount (a pixel or a fraction change).
package app.drawable.state;

public class WidthChange {
    public final int type;
    public final float amount;

    public WidthChange(int type, float amount) {
        this.type = type;
        this.amount = amount;
    }
}
