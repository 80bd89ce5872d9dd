// Stand-in for androidx.core's FontProvider content query wrapper
package provider;

public interface QueryWrapper {
    android.database.Cursor query(android.net.Uri uri, String[] projection, String[] selectionArgs);

    void close();
}
