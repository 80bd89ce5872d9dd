package androidx.lifecycle;

/** A view model with nothing in it, under its shrunk name: what the default factory's create(KClass, extras) gives. */
public final class s0_2 extends ViewModel {
}
