// Stand-in for androidx.activity's ActivityResult under its shrunk name
package f;

public class a_2 {
    public int s;
    public android.content.Intent t;
}
