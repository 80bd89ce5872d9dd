package com.britetro.falconprotv.di.module;

import android.content.Context;

import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory;

import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.module.AppGlideModule;
import com.britetro.falconprotv.R;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.load.engine.cache.LruResourceCache;

import com.bumptech.glide.signature.ObjectKey;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class QuickGlideModule extends AppGlideModule {
    @Override
    public final void applyOptions(Context context, GlideBuilder builder) {
        int memoryCacheSizeBytes = 1024 * 1024 * 20; // 20mb
        builder.setMemoryCache(new LruResourceCache(memoryCacheSizeBytes));
        builder.setDiskCache(new InternalCacheDiskCacheFactory(context, memoryCacheSizeBytes));

        final long daysInMillis = 24 * 60 * 60 * 1000;
        long currentDaysInMillis = System.currentTimeMillis() / daysInMillis;

        RequestOptions requestOptions = new RequestOptions()
                .signature(new ObjectKey(currentDaysInMillis))
                .placeholder(R.drawable.no_image)
                .error(R.drawable.no_image)
                .fitCenter()
                .dontTransform()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .skipMemoryCache(false);

        builder.setDefaultRequestOptions(requestOptions);
    }
}
