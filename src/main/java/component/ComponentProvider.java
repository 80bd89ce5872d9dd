package component;

import app.injection.HasActivityInjector;

/** The name QuickPlayerApp implements for {@link HasActivityInjector}. */
public interface ComponentProvider extends HasActivityInjector {
}
