package storage;

import androidx.room.RoomDatabase;

/** androidx.room.RoomDatabase under the name the app's database and data source use. */
public abstract class BaseDatabase extends RoomDatabase {
}
