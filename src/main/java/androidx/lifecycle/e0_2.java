package androidx.lifecycle;

/** MutableLiveData under its shrunk name: d = getValue, e = observe, f = postValue, h = setValue. */
public class e0_2<T> extends MutableLiveData<T> {

    public e0_2() {
    }

    public e0_2(T value) {
        super(value);
    }

    public final T d() {
        return getValue();
    }

    public final void e(LifecycleOwner owner, Observer observer) {
        observe(owner, observer);
    }

    public final void f(T value) {
        postValue(value);
    }

    public final void h(T value) {
        setValue(value);
    }
}
