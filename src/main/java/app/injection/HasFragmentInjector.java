package app.injection;

/** An activity that keeps the injector of its fragments (dagger-android's HasSupportFragmentInjector). */
public interface HasFragmentInjector {
}
