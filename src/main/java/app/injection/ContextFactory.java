/*
 * Supplies one graph value per get, chosen by kind. Kind 0 returns the stored object as is. The
 * other kinds call the module with the value of the wrapped provider: kind 1 casts that value to
 * Application, and any other kind casts it to UserPreferences.
 */
package app.injection;

import android.app.Application;

import com.britetro.falconprotv.di.module.AppModule;

import javax.inject.Provider;

import userprefs.UserPreferences;

/** The application instance itself (kind 0), and the module's context (1) and preferences (2). */
public final class ContextFactory implements Factory {

    public final int kind;
    public final AppModule module;
    public final Object instance;

    public ContextFactory(Object instance) {
        this.kind = 0;
        this.module = null;
        this.instance = instance;
    }

    public ContextFactory(AppModule module, Provider provider, int kind) {
        this.kind = kind;
        this.module = module;
        this.instance = provider;
    }

    @Override
    public final Object get() {
        // Any kind other than 0 or 1 reaches the preferences branch, so 2 is not the only value
        // that selects it.
        switch (kind) {
            case 0:
                return instance;
            case 1:
                return module.provideContext((Application) ((Provider) instance).get());
            default:
                return module.providePreferences((UserPreferences) ((Provider) instance).get());
        }
    }
}
