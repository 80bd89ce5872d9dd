/*
 * Builds objects for dependency injection, and the id fixed at construction decides which object
 * get() returns. Id 0 wraps the provider's AppDatabase in a new LocalDataSourceImpl on every call.
 * Id 1 returns the provider's WatchHistoryRepository, and any other id returns the provider's
 * LocalDataSourceImpl; both of these reject a null with NullPointerException. The provider must
 * yield the type that matches the id, or the cast in get() throws ClassCastException.
 */
package app.db.schema;

import com.britetro.falconprotv.data.local.db.AppDatabase;

import com.britetro.falconprotv.di.module.AppModule;

import repository.WatchHistoryRepository;

import javax.inject.Provider;

import app.injection.Factory;

public final class LocalDataSourceFactory implements Factory {
    public final int id;
    public final Provider provider;

    public LocalDataSourceFactory(AppModule module, Provider provider, int id) {
        this.id = id;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        int id = this.id;
        Provider provider = this.provider;
        switch (id) {
            case 0:
                AppDatabase db = (AppDatabase) provider.get();
                return new LocalDataSourceImpl(db);
            case 1:
                WatchHistoryRepository provideWatchHistoryRepository = (WatchHistoryRepository) provider.get();
                if (provideWatchHistoryRepository == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                }
                return provideWatchHistoryRepository;
            default:
                LocalDataSourceImpl provideLocalDataSource = (LocalDataSourceImpl) provider.get();
                if (provideLocalDataSource == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                }
                return provideLocalDataSource;
        }
    }

    public LocalDataSourceFactory(Provider provider) {
        this.id = 0;
        this.provider = provider;
    }
}
