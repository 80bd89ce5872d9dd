package app.support;

import android.graphics.Bitmap;

import com.bumptech.glide.util.Util;

/** Glide's Util.getBitmapByteSize under the name the resource class imports. */
public final class Initializer {

    public static int getBitmapByteSize(final Bitmap bitmap) {
        return Util.getBitmapByteSize(bitmap);
    }
}
