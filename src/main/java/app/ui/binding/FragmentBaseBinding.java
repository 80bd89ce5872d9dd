/*
 * Abstract binding that passes its parent, root view and field count unchanged to the base
 * binding.
 */
package app.ui.binding;

import android.view.View;

public abstract class FragmentBaseBinding extends databinding.BaseBinding {

    public FragmentBaseBinding( Object parent, View root, int localFieldCount) {
        super(parent, root, localFieldCount);
    }

}
