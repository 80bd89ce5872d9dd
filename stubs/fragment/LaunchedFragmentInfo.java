// Stand-in for androidx.fragment's FragmentManager.LaunchedFragmentInfo (private there)
package fragment;

public class LaunchedFragmentInfo {
    public String who;
    public int requestCode;
}
