// Stands in for Glide's GlideBuilder.RequestOptionsFactory as R8 named it.
package com.bumptech.glide;

public interface b_2 {
    app.image.request.RequestOptions build();
}
