/*
 * Wraps a File, Bitmap or byte array as a Glide Resource. The kind field records which constructor
 * ran, so each method can cast value back to the right type.
 */
package app.resource;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.util.Util;
import com.bumptech.glide.util.Preconditions;

import java.io.File;

public final class ObjectResource implements Resource {
    public final Object value;
    /**
     * 0 is File, 1 is Bitmap and 2 is byte array; every switch sends any kind other than 0 or 1
     * down the byte-array path.
     */
    public final int kind;

    public ObjectResource(File data) {
        kind = 0;
        Preconditions.checkNotNull(data, "Argument must not be null");
        this.value = data;
    }

    /**
     * Unlike the other two constructors, this one does no null check on its argument.
     */
    public ObjectResource(Bitmap bitmap) {
        kind = 1;
        this.value = bitmap;
    }

    public ObjectResource(byte[] value) {
        kind = 2;
        Preconditions.checkNotNull(value, "Argument must not be null");
        this.value = value;
    }

    /**
     * For kind 0 this returns the runtime class of the stored File rather than a literal, while
     * the other kinds return fixed class constants.
     */
    @Override public final Class getResourceClass() {
        switch (kind) {
            case 0:
                return ((File) value).getClass();
            case 1:
                return Bitmap.class;
            default:
                return byte[].class;
        }
    }

    @Override public final Object get() {
        switch (kind) {
            case 0:
                File file = (File)value;
                return file;
            case 1:
                Bitmap bitmap = (Bitmap)value;
                return bitmap;
            default:
                byte[] bytes = (byte[])value;
                return bytes;
        }
    }

    /**
     * A file counts as 1, a bitmap as its computed byte size, and a byte array as its length, so a
     * 4096-byte array reports 4096.
     */
    @Override public final int getSize() {
        switch (kind) {
            case 0:
                return 1;
            case 1:
                Bitmap bitmap = (Bitmap)value;
                return Util.getBitmapByteSize(bitmap);
            default:
                byte[] bytes = (byte[])value;
                return bytes.length;
        }
    }

    @Override public final void recycle() {
        switch (kind) {
            case 0:
            case 1:
                return;
            default:
                return;
        }
    }


    private void clearPending() { }

    private void releaseLock() { }

    private void finishWrite() {}

}
