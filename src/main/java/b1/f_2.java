package b1;

import androidx.databinding.ObservableField;

/** ObservableField under its shrunk name. */
public class f_2<T> extends ObservableField<T> {
}
