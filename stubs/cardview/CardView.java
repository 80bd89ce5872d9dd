// Stand-in for CardView's package-private shadow bounds, content padding and super.setPadding accessor used by its shadow delegate
package cardview;

public class CardView {
    public final android.graphics.Rect mShadowBounds = new android.graphics.Rect();
    public final android.graphics.Rect mContentPadding = new android.graphics.Rect();

    public static void a(CardView cardView, int left, int top, int right, int bottom) {
    }
}
