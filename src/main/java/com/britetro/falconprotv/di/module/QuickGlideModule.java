package com.britetro.falconprotv.di.module;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.recyclerview.widget.c_2;

import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.module.AppGlideModule;
import com.britetro.falconprotv.R;

import g4.e_2;

import memory.LruMemoryCache;

import signature.DailyCacheKey;

import strategy.CacheStrategy;

import support.JobServiceHolder;

public class QuickGlideModule extends AppGlideModule {
    @Override
    public final void applyOptions(Context context, GlideBuilder builder) {
        int memoryCacheSizeBytes = 1024 * 1024 * 20; // 20mb
        builder.f = new LruMemoryCache(memoryCacheSizeBytes);
        builder.i = new c_2(context, memoryCacheSizeBytes);

        final long daysInMillis = 24 * 60 * 60 * 1000;
        long currentDaysInMillis = System.currentTimeMillis() / daysInMillis;

        e_2 requestOptions = new e_2()
                .w(new DailyCacheKey(currentDaysInMillis))
                .r(R.drawable.no_image)
                .h(R.drawable.no_image)
                .i()
                .g()
                .e(CacheStrategy.ALL)
                .x(false);
        Bitmap.CompressFormat format = Bitmap.CompressFormat.PNG;

        builder.m = new JobServiceHolder(3, requestOptions);
    }
}
