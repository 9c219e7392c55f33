package com.lanlevel.ellatia.util.image;

import android.content.Context;

import cache.LruResourceCache;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;

import glide.GlideModule;

public class SimpleGlideModule implements GlideModule {

    @Override
    public final void applyOptions(Context context, GlideBuilder builder) {
        builder.diskCacheFactory = new DiskCacheFactory(context);
        builder.memoryCache = new LruResourceCache(100 * 1024 * 1024L);
    }

    @Override
    public final void registerComponents(Context context, Glide glide, Registry registry) {
    }

}
