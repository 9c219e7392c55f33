/*
 * Loads images into ImageViews through Glide from one lazily created shared instance. display
 * takes a String URL or any other source Glide can load. URLs ending in .gif play as GIFs fitted
 * to the view, and every other source is center-cropped and optionally rounded. displayResource
 * loads a drawable resource keyed by the app's resource signature, loops WebP animations and shows
 * an error resource on failure. The single-int overloads wrap one resource into the array form of
 * display.
 */
package util.image;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.text.TextUtils;
import android.util.TypedValue;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.integration.webp.decoder.WebpDrawable;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.load.resource.gif.GifOptions;
import com.lanlevel.ellatia.app.MyApplication;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.MultiTransformation;


import com.bumptech.glide.request.BaseRequestOptions;
import request.LoadListener;
import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.signature.AndroidResourceSignature;


public final class ImageLoader {
    /**
     * volatile makes the reference written inside the lock visible to the unlocked check in
     * getInstance.
     */
    public static volatile ImageLoader INSTANCE;

    /**
     * The instance is created inside the lock once; a thread that waited for the lock takes the
     * one created meanwhile.
     */
    public static ImageLoader getInstance() {
        if (INSTANCE == null) {
            synchronized (ImageLoader.class) {
                if (INSTANCE != null) return INSTANCE;
                INSTANCE = new ImageLoader();
                Context appContext = MyApplication.ApplicationContextHolder.getAppContext();
                Resources resources = appContext.getResources();
                int dimensionPixelSize = resources.getDimensionPixelSize(2131166139);
                int dimensionPixelSize2 = resources.getDimensionPixelSize(2131166138);
                int dimensionPixelSize3 = resources.getDimensionPixelSize(2131166123);
                int dimensionPixelSize4 = resources.getDimensionPixelSize(2131166124);
                int dimensionPixelSize5 = resources.getDimensionPixelSize(2131166125);
                int dimensionPixelSize6 = resources.getDimensionPixelSize(2131166126);
            }
        }
        return INSTANCE;
    }

    @SuppressLint({"CheckResult"})
    public void display(Context context, ImageView imageView, Object source, int radius, int[] resIds) {
        // If imageView, context or source is null, display does nothing.
        if (imageView != null && context != null && source != null) {
            if (source instanceof String) {
                String url = source.toString().trim();
                // The value is trimmed first, so a whitespace-only string also returns here.
                if (TextUtils.isEmpty(url)) {
                    return;
                }
                // Any value without an http: or https: scheme gets "http:" prepended, so one
                // starting with // gains the scheme and a bare a.png becomes http:a.png.
                if (!url.startsWith("http:") && !url.startsWith("https:")) {
                    url = "http:" + url;
                }
                // The check is case-sensitive and looks at the very end of the string, so ".GIF",
                // or a gif URL followed by a query string, takes the drawable path below, where
                // animation is disabled.
                if (url.endsWith(".gif")) {
                    try {
                        if (imageView.getContext() != null) {
                            // The GIF request is built from the view's own context, not the
                            // context argument, and any exception is swallowed before display
                            // returns.
                            RequestManager gifManager = Glide.with(imageView.getContext());
                            RequestBuilder gifRequest = gifManager.asGif().load(url);
                            BaseRequestOptions<RequestOptions> gifOptions = new RequestOptions();
                            gifOptions.diskCacheStrategy(DiskCacheStrategy.NONE).fitCenter();
                            gifRequest.apply(gifOptions).into(imageView);
                        }
                    } catch (Exception ignored) {
                    }
                    return;
                }
                BaseRequestOptions<RequestOptions> options = new RequestOptions();
                RequestBuilder request;
                try {
                    // If Glide.with or the transform setup throws, display returns without
                    // starting a load.
                    RequestManager manager = Glide.with(context);
                    request = manager.asDrawable().load(url);
                    // a positive radius is given in dp and rounds the cropped corners
                    if (radius > 0) {
                        // Unit 1 is dp, so radius 8 on a screen of density 2.0 gives 16-pixel
                        // corners, applied after the center crop.
                        options.transform(new MultiTransformation<>(new CenterCrop(),
                                new RoundedCorners((int) TypedValue.applyDimension(1, radius,
                                        context.getResources().getDisplayMetrics()))));
                    } else {
                        options.transform(new MultiTransformation<>(new CenterCrop()));
                    }
                } catch (Exception e) {
                    return;
                }
                // With GIF animation disabled, an animated image loaded here shows as a still
                // picture.
                options.set(GifOptions.DISABLE_ANIMATION, Boolean.TRUE);
                // resIds must not be null here because its length is read. One entry serves as
                // both placeholder and error image, two entries give a placeholder and then an
                // error image, and an empty array sets neither.
                if (resIds.length > 0) {
                    options.placeholder(resIds[0]);
                    if (resIds.length > 1) {
                        options.error(resIds[1]);
                    } else {
                        options.error(resIds[0]);
                    }
                }
                // URL loads are never written to Glide's disk cache.
                options.diskCacheStrategy(DiskCacheStrategy.NONE);
                request.apply(options).into(imageView);
                return;
            }
            // Non-String sources get the same crop and rounding, but resIds, the animation flag
            // and the disk-cache setting are not applied to them.
            BaseRequestOptions<RequestOptions> options = new RequestOptions();
            RequestBuilder request;
            try {
                RequestManager manager = Glide.with(context);
                request = manager.asDrawable().load(source);
                if (radius > 0) {
                    options.transform(new MultiTransformation<>(new CenterCrop(),
                            new RoundedCorners((int) TypedValue.applyDimension(1, radius, context.getResources().getDisplayMetrics()))));
                } else {
                    options.transform(new MultiTransformation<>(new CenterCrop()));
                }
            } catch (Exception e) {
                return;
            }
            request.apply(options).into(imageView);
        }
    }

    /**
     * Unlike display, this does no null checks, so a null context or view reaches Glide directly.
     */
    public void displayResource(Context context, ImageView imageView, int resId, int errorResId) {
        RequestManager manager = Glide.with(context);
        RequestBuilder builder = manager.asDrawable();
        RequestBuilder request = builder.load(resId);
        // The signature ties cached results to the app's package version, so a resource cached
        // before an update is loaded again afterwards.
        Key resourceSignature = AndroidResourceSignature.obtain(context);
        request.apply(new RequestOptions().signature(resourceSignature)).listener(new LoadListener<Drawable>() {
            @Override
            public final void onLoaded(Object obj) {
                Drawable drawable = (Drawable) obj;
                if (drawable instanceof WebpDrawable) {
                    ((WebpDrawable) drawable).setLoopCount(-1);
                }
            }

            @Override
            public final void onLoadFailed() {
                // The fallback is set on the view directly, outside Glide.
                imageView.setImageResource(errorResId);
            }
        }).into(imageView);
    }

    /** display with one resource as both placeholder and error image. */
    public void display(Context context, ImageView imageView, Object source, int radius, int resId) {
        display(context, imageView, source, radius, new int[]{resId});
    }

    /** The name the theatre lists load their covers by. */
    public void loadImage(Context context, ImageView imageView, Object source, int radius, int resId) {
        display(context, imageView, source, radius, new int[]{resId});
    }
}
