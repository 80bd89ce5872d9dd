package app.ui.base;

import androidx.lifecycle.ViewModel;

/** A view model with nothing in it: what the default factory's create(KClass, extras) gives. */
public final class EmptyViewModel extends ViewModel {
}
