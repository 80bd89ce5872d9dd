// Stand-in for androidx.core's FontProvider ContentQueryWrapper under the name the code uses
package r0;

public interface q_2 {
    void close();

    android.database.Cursor j(android.net.Uri uri, String[] projection, String[] selectionArgs);
}
