// Stand-in for androidx.core's FontRequestWorker.TypefaceResult under the name the code uses (typeface a, status b)
package n0;

public class e_2 {
    public android.graphics.Typeface a;
    public int b;
}
