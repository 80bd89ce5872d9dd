package com.bumptech.glide;

import android.content.Context;

import com.britetro.falconprotv.di.module.QuickGlideModule;

/**
 * Registers the app's QuickGlideModule with Glide, which looks this class up by name at start
 * (the class the @GlideModule annotation processor would write).
 */
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
    public final QuickGlideModule appGlideModule = new QuickGlideModule();

    public GeneratedAppGlideModuleImpl(Context context) {
    }

    @Override
    public final void applyOptions(Context context, GlideBuilder builder) {
        appGlideModule.applyOptions(context, builder);
    }

    @Override
    public final void registerComponents(Context context, Glide glide, Registry registry) {
        appGlideModule.registerComponents(context, glide, registry);
    }

    @Override
    public final boolean isManifestParsingEnabled() {
        return appGlideModule.isManifestParsingEnabled();
    }
}
