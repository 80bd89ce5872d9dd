package com.bumptech.glide;

/** EmojiCompat's metadata loader callback (onFailure) under the name the app uses. */
public abstract class f_2 {

    public abstract void onFailure(Throwable error);
}
