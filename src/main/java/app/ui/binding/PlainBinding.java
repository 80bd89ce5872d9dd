package app.ui.binding;

import android.view.View;

import com.britetro.falconprotv.BR;

/** Base of the bindings whose layouts bind the view model (variable 1) but no expression. */
public abstract class PlainBinding extends b1.l_2 {

    public PlainBinding(View root) {
        super(null, root, 0);
    }

    @Override
    public boolean d() {
        return false;
    }

    @Override
    public void b() {
    }

    @Override
    public boolean k(int variableId, Object variable) {
        return variableId == BR.viewModel;
    }

    @Override
    public boolean g(int localFieldId, Object observable) {
        return false;
    }
}
