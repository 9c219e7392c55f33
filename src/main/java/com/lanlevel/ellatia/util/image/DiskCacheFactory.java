/*
 * Builds Glide's disk cache inside the app's files directory, creating that directory first if it
 * is absent, with a size cap of 120 MiB.
 */
package com.lanlevel.ellatia.util.image;

import android.content.Context;

import com.bumptech.glide.load.engine.cache.DiskCache;
import com.bumptech.glide.load.engine.cache.DiskLruCacheWrapper;

import java.io.File;

public final class DiskCacheFactory implements DiskCache.Factory {

    public final Context context;

    public DiskCacheFactory(Context context) {
        this.context = context;
    }

    @Override
    public final DiskLruCacheWrapper build() {
        File cacheDir = context.getFilesDir();
        cacheDir.mkdirs();
        DiskLruCacheWrapper wrapper;
        // One shared disk cache instance for the whole process
        synchronized (DiskLruCacheWrapper.class) {
            // 120 * 1024 * 1024L = 125,829,120 bytes, computed as a long because the last factor
            // is a long literal.
            wrapper = (DiskLruCacheWrapper) DiskLruCacheWrapper.get(cacheDir, 120 * 1024 * 1024L);
        }
        return wrapper;
    }

}
