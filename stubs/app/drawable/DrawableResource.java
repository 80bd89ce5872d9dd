// Stands in for Glide's NonOwnedDrawableResource (a drawable resource Glide does not recycle), as merged it.
package app.drawable;

import android.graphics.drawable.Drawable;

public class DrawableResource implements com.bumptech.glide.load.engine.Resource {
    public final Drawable drawable;

    public DrawableResource(Drawable drawable, int kind) {
        this.drawable = drawable;
    }

    public Class getResourceClass() {
        return drawable.getClass();
    }

    public Object get() {
        return drawable;
    }

    public int getSize() {
        return 1;
    }

    public void recycle() {
    }
}
