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

import bitmap.CenterCrop;
import bitmap.DownsampleStrategy;
import bitmap.RoundedCorners;
import bitmap.ScaleTransformation;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.integration.webp.decoder.WebpDrawable;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.load.resource.gif.GifOptions;
import com.lanlevel.ellatia.app.MyApplication;

import engine.DiskCacheStrategy;

import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import load.Key;
import load.MultiTransformation;

import manager.FrameWaiter;
import manager.RequestManagerRetriever;

import request.BaseRequestOptions;
import request.LoadListener;
import request.RequestOptions;

import signature.AndroidResourceSignature;
import signature.ApplicationVersionSignature;
import signature.ObjectKey;

import util.Util;

/**
 * Glide-based image helper; loads URLs, other sources and resources into ImageViews.
 */
public final class ImageLoader {
    public static ImageLoader INSTANCE;

    /**
     * The instance is created inside the lock without a second null check, so two threads that
     * both see null can each create one and the later assignment wins.
     */
    public static ImageLoader getInstance() {
        if (INSTANCE == null) {
            synchronized (ImageLoader.class) {
                INSTANCE = new ImageLoader();
                MyApplication app = MyApplication.instance;
                Context appContext = MyApplication.ApplicationContextHolder.getAppContext();
                Resources resources = appContext.getResources();
                // The dimension values read here are kept in locals only and are not stored on the
                // instance.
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

    /**
     * Chooses the Glide request manager from the kind of object passed, so loads follow the
     * lifecycle of a support fragment, a platform fragment, an activity, or otherwise the given
     * context.
     */
    public static RequestBuilder buildRequest(Context context, String url) {
        boolean isSupportFragment = (Object) context instanceof Fragment;
        RequestBuilder request;
        if (isSupportFragment) {
            Fragment fragment = (Fragment) (Object) context;
            RequestManagerRetriever retriever = Glide.getRetriever(fragment.getContext());
            // A support fragment with no context is either not attached yet or already destroyed,
            // and no load can be bound to it.
            if (fragment.getContext() == null) {
                throw new NullPointerException("You cannot start a load on a fragment before it is attached or after it is destroyed");
            }
            char[] chars = Util.a_5;
            RequestManager manager;
            // off the main thread the request is bound to the application context
            if (Looper.myLooper() != Looper.getMainLooper()) {
                manager = retriever.get(fragment.getContext().getApplicationContext());
            } else {
                if (fragment.getActivity() != null) {
                    FrameWaiter frameWaiter = retriever.frameWaiter;
                    fragment.getActivity();
                    frameWaiter.a();
                }
                FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                manager = retriever.supportFragmentGet(fragment.getContext(), childFragmentManager, fragment, fragment.isVisible());
            }
            request = new RequestBuilder<>(manager.glide, manager, Drawable.class, manager.context).z(url);
        } else if ((Object) context instanceof android.app.Fragment) {
            android.app.Fragment fragment = (android.app.Fragment) (Object) context;
            RequestManagerRetriever retriever = Glide.getRetriever(fragment.getActivity());
            // A platform fragment needs its activity to find the child fragment manager.
            if (fragment.getActivity() == null) {
                throw new IllegalArgumentException("You cannot start a load on a fragment before it is attached");
            }
            char[] chars = Util.a_5;
            RequestManager manager;
            // Only the main thread may bind to the fragment's child fragment manager; other
            // threads fall back to the application context.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                if (fragment.getActivity() != null) {
                    FrameWaiter frameWaiter = retriever.frameWaiter;
                    fragment.getActivity();
                    frameWaiter.a();
                }
                android.app.FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                manager = retriever.fragmentGet(fragment.getActivity(), childFragmentManager, fragment, fragment.isVisible());
            } else {
                manager = retriever.get(fragment.getActivity().getApplicationContext());
            }
            request = new RequestBuilder<>(manager.glide, manager, Drawable.class, manager.context).z(url);
        } else if (context instanceof Activity) {
            Activity activity = (Activity) context;
            RequestManager manager = Glide.getRetriever(activity).get(activity);
            request = new RequestBuilder<>(manager.glide, manager, Drawable.class, manager.context).z(url);
        } else {
            RequestManager manager = Glide.getRetriever(context).get(context);
            request = new RequestBuilder<>(manager.glide, manager, Drawable.class, manager.context).z(url);
        }
        return request;
    }

    @SuppressLint({"CheckResult"})
    public static void display(Context context, ImageView imageView, Object source, int i, int... resIds) {
        if (imageView != null && context != null && source != null) {
            if (source instanceof String) {
                String url = source.toString().trim();
                if (TextUtils.isEmpty(url)) {
                    return;
                }
                if (!url.startsWith("http:") && !url.startsWith("https:")) {
                    url = "http:" + url;
                }
                // URLs ending in ".gif" are decoded as animated GIFs with their own options and
                // any failure is swallowed; radius and resIds do not apply to them.
                if (url.endsWith(".gif")) {
                    try {
                        if (imageView.getContext() != null) {
                            RequestManager gifManager = Glide.with(imageView.getContext());
                            RequestBuilder gifRequest = new RequestBuilder<>(gifManager.glide, gifManager, GifDrawable.class, gifManager.context).apply(RequestManager.DECODE_TYPE_GIF).z(url);
                            BaseRequestOptions<RequestOptions> gifOptions = new RequestOptions();
                            BaseRequestOptions cachedOptions = (RequestOptions) gifOptions.diskCacheStrategy(DiskCacheStrategy.b);
                            cachedOptions.scaleOnlyTransform(DownsampleStrategy.a, new ScaleTransformation(), true);
                            gifRequest.apply(gifOptions).into(imageView);
                        }
                    } catch (Exception ignored) {
                    }
                    return;
                }
                BaseRequestOptions<RequestOptions> options = new RequestOptions();
                RequestBuilder request;
                try {
                    RequestManager manager = Glide.getRetriever(context).get(context);
                    request = new RequestBuilder<>(manager.glide, manager, Drawable.class, manager.context).z(url);
                    // a positive radius is given in dp and rounds the cropped corners
                    if (i > 0) {
                        // The radius is converted from dp to pixels, so 8 on a display with
                        // density 2.0 gives a 16 px corner.
                        options.transform(new MultiTransformation<>(new CenterCrop(),
                                new RoundedCorners((int) TypedValue.applyDimension(1, i,
                                        context.getResources().getDisplayMetrics()))), true);
                    } else {
                        options.transform(new MultiTransformation<>(new CenterCrop()), true);
                    }
                } catch (Exception e) {
                    return;
                }
                // Non-GIF URL loads show only a still frame even if the image is animated.
                options.set(GifOptions.DISABLE_ANIMATION, Boolean.TRUE);
                // With one resId it serves as both placeholder and error image; a second resId is
                // used as the error image.
                if (resIds.length > 0) {
                    options.i(resIds[0]);
                    if (resIds.length > 1) {
                        options.e(resIds[1]);
                    } else {
                        options.e(resIds[0]);
                    }
                }
                options.diskCacheStrategy(DiskCacheStrategy.b);
                request.apply(options).into(imageView);
                return;
            }
            // Sources that are not strings are loaded directly, with no scheme check, placeholder
            // or disk cache option.
            BaseRequestOptions<RequestOptions> options = new RequestOptions();
            RequestBuilder request;
            try {
                RequestManager manager = Glide.getRetriever(context).get(context);
                request = new RequestBuilder<>(manager.glide, manager, Drawable.class, manager.context).z(source);
                if (i > 0) {
                    options.transform(new MultiTransformation<>(new CenterCrop(),
                            new RoundedCorners((int) TypedValue.applyDimension(1, i, context.getResources().getDisplayMetrics()))),
                            true);
                } else {
                    options.transform(new MultiTransformation<>(new CenterCrop()), true);
                }
            } catch (Exception e) {
                return;
            }
            request.apply(options).into(imageView);
        }
    }

    /**
     * Loads a drawable resource, keyed by app version and night mode so that a changed resource or
     * theme is not served from an old cache entry.
     */
    public static void displayResource(Context context, ImageView imageView, int i, int errorResId) {
        RequestManager manager = Glide.getRetriever(context).get(context);
        Integer resource = i;
        RequestBuilder builder = new RequestBuilder<>(manager.glide, manager, Drawable.class, manager.context);
        RequestBuilder request = builder.z(resource);
        Context builderContext = builder.context;
        ConcurrentHashMap packageKeys = ApplicationVersionSignature.PACKAGE_NAME_TO_KEY;
        String packageName = builderContext.getPackageName();
        Key versionKey = (Key) ApplicationVersionSignature.PACKAGE_NAME_TO_KEY.get(packageName);
        if (versionKey == null) {
            PackageInfo packageInfo;
            try {
                packageInfo = builderContext.getPackageManager().getPackageInfo(builderContext.getPackageName(), 0);
            } catch (PackageManager.NameNotFoundException e) {
                builderContext.getPackageName();
                packageInfo = null;
            }
            // Without package info a random UUID is used, so this run's cache keys will not match
            // any earlier entry.
            String version = packageInfo != null ? String.valueOf(packageInfo.versionCode) : UUID.randomUUID().toString();
            ObjectKey newKey = new ObjectKey(version);
            // putIfAbsent keeps the first key stored for the package when threads race, and every
            // caller then uses that same key.
            versionKey = (Key) ApplicationVersionSignature.PACKAGE_NAME_TO_KEY.putIfAbsent(packageName, newKey);
            if (versionKey == null) {
                versionKey = newKey;
            }
        }
        // night-mode bits of the current configuration
        int nightMode = builderContext.getResources().getConfiguration().uiMode & 0x30;
        AndroidResourceSignature resourceSignature = new AndroidResourceSignature(nightMode, versionKey);
        request.apply((RequestOptions) new RequestOptions().signature(resourceSignature)).t(new LoadListener<Drawable>() {
            @Override
            public final void onLoaded(Object obj) {
                Drawable drawable = (Drawable) obj;
                if (drawable instanceof WebpDrawable) {
                    ((WebpDrawable) drawable).y = -1;
                }
            }

            @Override
            public final void onLoadFailed() {
                // On failure the error resource is set directly on the view.
                imageView.setImageResource(errorResId);
            }
        }).into(imageView);
    }
}
