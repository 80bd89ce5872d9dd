// Stand-in for EmojiCompat's UnprecomputeTextOnModificationSpannable under the name the code uses
package i1;

public class z_2 {
    public final android.text.Spannable spannable;

    public z_2(android.text.Spannable spannable) {
        this.spannable = spannable;
    }

    public void setSpan(Object span, int start, int end, int flags) {
        spannable.setSpan(span, start, end, flags);
    }
}
