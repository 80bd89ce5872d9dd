package app.injection;

import javax.inject.Provider;

/** A provider that makes a new instance on each get (Dagger's Factory). */
public interface Factory extends Provider {
}
