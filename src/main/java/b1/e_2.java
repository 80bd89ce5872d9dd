package b1;

import androidx.databinding.ObservableBoolean;

/** ObservableBoolean under its shrunk name; the binding classes read the value as {@code t}. */
public class e_2 extends ObservableBoolean {

    public boolean t;

    public e_2(boolean value) {
        t = value;
    }

    @Override
    public boolean get() {
        return t;
    }

    @Override
    public void set(boolean value) {
        if (value != t) {
            t = value;
            notifyChange();
        }
    }
}
