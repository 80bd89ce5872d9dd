package androidx.lifecycle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/** ViewModelProvider under its shrunk name: {@code f}/{@code g} make one for an activity/fragment, {@code a} is get. */
public class p0_2 extends ViewModelProvider {

    public p0_2(ViewModelStoreOwner owner, ViewModelProvider.Factory factory) {
        super(owner, factory);
    }

    public static p0_2 f(FragmentActivity activity, ViewModelProvider.Factory factory) {
        return new p0_2(activity, factory);
    }

    public static p0_2 g(Fragment fragment, ViewModelProvider.Factory factory) {
        return new p0_2(fragment, factory);
    }

    public final <T extends ViewModel> T a(Class<T> modelClass) {
        return get(modelClass);
    }
}
