package factory;

import javax.inject.Provider;

/** A provider that makes a new instance on each get (Dagger's Factory). */
public interface Supplier extends Provider {
}
