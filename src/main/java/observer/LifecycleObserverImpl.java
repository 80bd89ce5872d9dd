package observer;

import androidx.lifecycle.DefaultLifecycleObserver;

/** The observer QuickPlayerApp registers on the process lifecycle; what it reacted to is not known, so it does nothing. */
public final class LifecycleObserverImpl implements DefaultLifecycleObserver {
}
