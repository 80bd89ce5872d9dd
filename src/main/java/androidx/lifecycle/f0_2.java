package androidx.lifecycle;

/** Observer under its shrunk name: {@code n} is onChanged. */
public interface f0_2 extends Observer {

    void n(Object value);

    @Override
    default void onChanged(Object value) {
        n(value);
    }
}
