// Stand-in for androidx.core's ResourcesCompat.FontCallback
package font;

public interface FontCallbackHolder {
    void onTypefaceLoaded(android.graphics.Typeface typeface);
}
