package app.injection;

/** An application that keeps the injector of its activities (dagger-android's HasActivityInjector). */
public interface HasActivityInjector {
}
