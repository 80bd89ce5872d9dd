// Stands in for Material's R.styleable for a StateListSizeChange item.
package app.styleable;

public final class StyleableAttrs {
    public static final int[] WIDTH_CHANGE_ITEM = {android.R.attr.width};
}
