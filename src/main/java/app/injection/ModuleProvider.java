/*
 * Forwards get to one of three no-argument AppModule methods chosen by kind, so each call returns
 * whatever the module builds at that moment.
 */
package app.injection;

import com.britetro.falconprotv.di.module.AppModule;

/** The module's plain values: the database name (kind 0), the preference name (1), the schedulers (2). */
public final class ModuleProvider implements Factory {

    public final AppModule module;
    public final int kind;

    public ModuleProvider(AppModule module, int kind) {
        this.module = module;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                return module.provideDatabaseName();
            case 1:
                return module.providePreferenceName();
            // Every kind above 1, not only 2, lands on the schedulers.
            default:
                return module.provideSchedulers();
        }
    }
}
