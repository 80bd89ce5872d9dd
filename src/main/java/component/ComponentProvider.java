package component;

import injection.HasActivityInjector;

/** The name QuickPlayerApp implements for {@link HasActivityInjector}. */
public interface ComponentProvider extends HasActivityInjector {
}
