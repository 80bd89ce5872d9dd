package androidx.lifecycle;

/** A view model with nothing in it: what the default factory's create(KClass, extras) gives. */
public final class EmptyViewModel extends ViewModel {
}
