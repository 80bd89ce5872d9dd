package app.injection;

/** Dagger-android's AndroidInjector: injects an activity or fragment, and so serves as its MembersInjector too. */
public interface AndroidInjector extends MembersInjector {

    void inject(Object target);

    @Override
    default void injectMembers(Object instance) {
        inject(instance);
    }
}
