/*
 * Turns a File, Bitmap or Drawable into a Resource, with sourceType, chosen at construction,
 * deciding which of the three casts applies.
 */
package app.resource;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import app.drawable.DrawableResource;
import com.bumptech.glide.load.engine.Resource;
import app.load.Decoder;
import com.bumptech.glide.load.Options;

import java.io.File;

public final class ResourceDecoder implements Decoder {
    public final int sourceType;

    public ResourceDecoder(int sourceType) {
        this.sourceType = sourceType;
    }

    /**
     * Every source is accepted. The cast only checks the type, so a source that does not match
     * sourceType throws ClassCastException instead of returning false.
     */
    @Override
    public boolean validate(Object source, Options option) {
        switch (sourceType) {
            case 0:
                File file = (File) source;
                return true;
            case 1:
                Bitmap bitmap = (Bitmap) source;
                return true;
            default:
                Drawable drawable = (Drawable) source;
                return true;
        }
    }

    /**
     * Width, height and options are ignored. Files and bitmaps are wrapped in ObjectResource kinds
     * 0 and 1, and a null drawable yields null instead of a resource.
     */
    @Override
    public Resource decode(Object source, int width, int height, Options option) {
        switch (sourceType) {
            case 0:
                File file = (File) source;
                return new ObjectResource(file);
            case 1:
                Bitmap bitmap = (Bitmap) source;
                return new ObjectResource(bitmap);
            default:
                Drawable drawable = (Drawable) source;
                return drawable != null ? new DrawableResource(drawable, 1) : null;
        }
    }
}
