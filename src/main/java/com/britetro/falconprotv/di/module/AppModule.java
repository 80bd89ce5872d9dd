/*
 * Supplies the app-wide objects: the application as Context, the Room database with its
 * migrations, the preference file name, the user preferences and a new RxSchedulers.
 */
package com.britetro.falconprotv.di.module;

import android.app.Application;
import android.content.Context;

import androidx.room.Room;

import com.britetro.falconprotv.data.local.db.AppDatabase;

import rx.RxSchedulers;

import userprefs.UserPreferences;

/** The application module: what the graph's factories provide. */
public final class AppModule {

    public final Context provideContext(Application application) {
        return application;
    }

    public final String provideDatabaseName() {
        return "quickplayer.db";
    }

    public final AppDatabase provideAppDatabase(Context context, String name) {
        // Registers AppDatabase.migrations and allows queries on the main thread, so callers may
        // run DAO calls without switching threads.
        return Room.databaseBuilder(context, AppDatabase.class, name).addMigrations(AppDatabase.migrations).allowMainThreadQueries().build();
    }

    public final String providePreferenceName() {
        return "user_info";
    }

    public final UserPreferences providePreferences(UserPreferences preferences) {
        return preferences;
    }

    public final RxSchedulers provideSchedulers() {
        return new RxSchedulers();
    }
}
