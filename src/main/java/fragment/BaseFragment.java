package fragment;

import androidx.fragment.app.Fragment;

/** androidx Fragment under the member names the shrunk code calls and overrides. */
public abstract class BaseFragment extends Fragment {
}
