package fragment;

/** androidx Fragment under the name app.ui.base.BaseFragment extends; the members are those of {@link BaseFragment}. */
public abstract class SupportFragment extends BaseFragment {
}
