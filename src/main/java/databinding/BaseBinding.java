package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.Observable;
import androidx.databinding.ViewDataBinding;

import com.britetro.falconprotv.BR;

/**
 * ViewDataBinding as the binding classes of app/ui/binding extend it: mapBindings without a binding component or
 * included layouts, field 0 registered through updateRegistration(observable), notifyViewModelChanged for the view
 * model, onFieldChange without the field id, and invalidateAll as a rebind request.
 */
public abstract class BaseBinding extends ViewDataBinding {

    public BaseBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public static Object[] mapBindings(View root, int numBindings, SparseIntArray viewsWithIds) {
        return mapBindings(null, root, numBindings, null, viewsWithIds);
    }

    public final void updateRegistration(Observable observable) {
        updateRegistration(0, observable);
    }

    public final void notifyViewModelChanged() {
        notifyPropertyChanged(BR.viewModel);
    }

    public abstract boolean onFieldChange(int localFieldId, Object observable);

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return onFieldChange(localFieldId, object);
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }
}
