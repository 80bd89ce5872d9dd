package b1;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.Observable;
import androidx.databinding.ViewDataBinding;

/**
 * ViewDataBinding under its shrunk name, for the binding classes of app/ui/binding: f = mapBindings,
 * j = setRootTag, i = requestRebind, l = updateRegistration(0, ...), a = notifyPropertyChanged(BR.viewModel);
 * they implement d = hasPendingBindings, b = executeBindings, k = setVariable, g = onFieldChange.
 */
public abstract class l_2 extends ViewDataBinding {

    public l_2(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public static Object[] f(View root, int numBindings, SparseIntArray viewsWithIds) {
        return mapBindings(null, root, numBindings, null, viewsWithIds);
    }

    public final void j(View root) {
        setRootTag(root);
    }

    public final void i() {
        requestRebind();
    }

    public final void l(Observable observable) {
        updateRegistration(0, observable);
    }

    public final void a() {
        notifyPropertyChanged(1);
    }

    public abstract boolean d();

    public abstract void b();

    public abstract boolean k(int variableId, Object variable);

    public abstract boolean g(int localFieldId, Object observable);

    @Override
    public final boolean hasPendingBindings() {
        return d();
    }

    @Override
    protected final void executeBindings() {
        b();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return k(variableId, variable);
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return g(localFieldId, object);
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }
}
