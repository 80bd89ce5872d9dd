package androidx.lifecycle;

/** ViewModelProvider.Factory under its shrunk name. */
public interface x0_2 extends ViewModelProvider.Factory {
}
