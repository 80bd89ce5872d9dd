// Stand-in for androidx.fragment's FragmentManager.LaunchedFragmentInfo
package n1;

public class b0_2 {
    public String s;
    public int t;
}
