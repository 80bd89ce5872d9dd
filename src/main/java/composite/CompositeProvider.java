package composite;

import android.content.Context;

import app.db.schema.LocalDataSource;

import com.google.gson.Gson;

import app.injection.Factory;

import javax.inject.Provider;

import repository.WatchHistoryRepository;

import userprefs.UserPreferences;

/** The repository, from the context, the local data source, the helper and the preferences. */
public final class CompositeProvider implements Factory {

    public final Provider contextProvider;
    public final Provider localDataSourceProvider;
    public final Provider helperProvider;
    public final Provider preferencesProvider;

    public CompositeProvider(Provider contextProvider, Provider localDataSourceProvider, Provider helperProvider, Provider preferencesProvider) {
        this.contextProvider = contextProvider;
        this.localDataSourceProvider = localDataSourceProvider;
        this.helperProvider = helperProvider;
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public final Object get() {
        return new WatchHistoryRepository((Context) contextProvider.get(), (LocalDataSource) localDataSourceProvider.get(),
                (Gson) helperProvider.get(), (UserPreferences) preferencesProvider.get());
    }
}
