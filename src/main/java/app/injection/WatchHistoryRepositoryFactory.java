/*
 * Creates a new WatchHistoryRepository on each get. It asks each of its four providers once, in
 * the order context, local data source, Gson, preferences, and casts each value to the matching
 * constructor parameter type.
 */
package app.injection;

import android.content.Context;

import app.db.schema.LocalDataSource;

import com.google.gson.Gson;

import javax.inject.Provider;

import repository.WatchHistoryRepository;

import userprefs.UserPreferences;

/** The repository, from the context, the local data source, the Gson and the preferences. */
public final class WatchHistoryRepositoryFactory implements Factory {

    public final Provider contextProvider;
    public final Provider localDataSourceProvider;
    public final Provider gsonProvider;
    public final Provider preferencesProvider;

    public WatchHistoryRepositoryFactory(Provider contextProvider, Provider localDataSourceProvider, Provider gsonProvider, Provider preferencesProvider) {
        this.contextProvider = contextProvider;
        this.localDataSourceProvider = localDataSourceProvider;
        this.gsonProvider = gsonProvider;
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public final Object get() {
        // Each provider's get is called again on every call here, so the parts are shared between
        // repositories only when those providers cache, as a DoubleCheck does.
        return new WatchHistoryRepository((Context) contextProvider.get(), (LocalDataSource) localDataSourceProvider.get(),
                (Gson) gsonProvider.get(), (UserPreferences) preferencesProvider.get());
    }
}
