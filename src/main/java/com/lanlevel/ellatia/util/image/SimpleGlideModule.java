/*
 * Configures Glide when it starts. Disk caching goes through DiskCacheFactory, and decoded
 * resources get an in-memory LRU cache. No extra components are registered.
 */
package com.lanlevel.ellatia.util.image;

import android.content.Context;

import com.bumptech.glide.load.engine.cache.LruResourceCache;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;

import com.bumptech.glide.module.GlideModule;

/** Glide's caches for the app; registered in the manifest as a GlideModule meta-data entry. */
public class SimpleGlideModule implements GlideModule {

    @Override
    public final void applyOptions(Context context, GlideBuilder builder) {
        builder.setDiskCache(new DiskCacheFactory(context));
        // 100 * 1024 * 1024 = 104,857,600 bytes of memory cache, separate from the 120 MiB disk
        // cap.
        builder.setMemoryCache(new LruResourceCache(100 * 1024 * 1024L));
    }

    @Override
    public final void registerComponents(Context context, Glide glide, Registry registry) {
    }

}
