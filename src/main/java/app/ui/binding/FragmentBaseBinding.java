package app.ui.binding;

import android.view.View;

public abstract class FragmentBaseBinding extends b1.l_2 {

    public FragmentBaseBinding( Object parent, View root, int localFieldCount) {
        super(parent, root, localFieldCount);
    }

}
