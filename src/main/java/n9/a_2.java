package n9;

import app.injection.MembersInjector;

/** Dagger's MembersInjector under its shrunk name: b = injectMembers. */
public interface a_2 extends MembersInjector {

    void b(Object target);

    @Override
    default void injectMembers(Object instance) {
        b(instance);
    }
}
