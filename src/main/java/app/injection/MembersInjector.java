package app.injection;

/** Sets the injected fields of an instance (Dagger's MembersInjector). */
public interface MembersInjector {

    void injectMembers(Object instance);
}
