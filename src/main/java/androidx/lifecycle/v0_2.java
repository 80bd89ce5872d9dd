package androidx.lifecycle;

/** ViewModel under its shrunk name: {@code b} is onCleared. */
public abstract class v0_2 extends ViewModel {

    public void b() {
    }

    @Override
    protected final void onCleared() {
        b();
    }
}
