/*
 * Builds a new database, preferences object or view-model factory on each get from two providers,
 * with kind choosing the constructor or module call. The three-argument constructor fixes kind 2
 * and stores the context provider in first and the name provider in second. That keeps first as
 * the Context and second as the String, the same order kind 0 reads.
 */
package app.injection;

import android.content.Context;

import com.britetro.falconprotv.di.module.AppModule;

import javax.inject.Provider;

import repository.WatchHistoryRepository;

import rx.RxSchedulers;

import userprefs.UserPreferences;

import viewmodel.ViewModelFactory;

/**
 * The database (module, name, context), the preferences (kind 0: context, name) and the view-model
 * factory (kind 1: repository, schedulers).
 */
public final class DelegateFactory implements Factory {

    public final int kind;
    public final AppModule module;
    public final Provider first;
    public final Provider second;

    public DelegateFactory(AppModule module, Provider nameProvider, Provider contextProvider) {
        this.kind = 2;
        this.module = module;
        this.first = contextProvider;
        this.second = nameProvider;
    }

    /**
     * This constructor leaves module null, so it must be given kind 0 or 1; only the kind-2 branch
     * calls the module.
     */
    public DelegateFactory(Provider first, Provider second, int kind) {
        this.kind = kind;
        this.module = null;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                return new UserPreferences((Context) first.get(), (String) second.get());
            case 1:
                return new ViewModelFactory((WatchHistoryRepository) first.get(), (RxSchedulers) second.get());
            default:
                return module.provideAppDatabase((Context) first.get(), (String) second.get());
        }
    }
}
