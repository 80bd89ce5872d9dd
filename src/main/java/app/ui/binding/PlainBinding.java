package app.ui.binding;

import android.view.View;

import com.britetro.falconprotv.BR;

/** Base of the bindings whose layouts bind the view model (variable 1) but no expression. */
public abstract class PlainBinding extends databinding.BaseBinding {

    public PlainBinding(View root) {
        super(null, root, 0);
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void executeBindings() {
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return variableId == BR.viewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object observable) {
        return false;
    }
}
