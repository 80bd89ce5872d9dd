package n1;

import fragment.BaseFragment;

/** androidx Fragment under its shrunk name; the members are those of {@link BaseFragment}. */
public abstract class p_2 extends BaseFragment {
}
