// Stand-in for androidx.core's FontRequestWorker.TypefaceResult under its shrunk name (typeface a, status b)
package n0;

public class e_2 {
    public android.graphics.Typeface a;
    public int b;
}
