/*
 * Builds a Glide request for a URL, bound to the lifecycle of whatever the context argument is at
 * runtime. Also builds the resource signature that tells cached images apart by app version and
 * night mode. buildRequest picks a RequestManager from the shared RequestManagerRetriever.
 * resourceSignature caches one version key per package in a shared concurrent map.
 */
package util.image;

// Left out of the compile (app/pom.xml): Glide internals that ImageLoader had inlined; it calls
// the public Glide API instead (Glide.with(...), AndroidResourceSignature.obtain(context)).

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import load.Key;

import manager.FrameWaiter;
import manager.RequestManagerRetriever;
import signature.ApplicationVersionSignature;
import signature.ObjectKey;
import util.Util;
import signature.AndroidResourceSignature;

final class GlideInternals {
    public static RequestBuilder buildRequest(Context context, String url) {
        // Casting to Object lets the code test for fragment types, which are not Context subtypes.
        // The checks run in this order: support fragment, platform fragment, Activity, then any
        // other context.
        boolean isSupportFragment = (Object) context instanceof Fragment;
        RequestBuilder request;
        if (isSupportFragment) {
            Fragment fragment = (Fragment) (Object) context;
            RequestManagerRetriever retriever = Glide.getRetriever(fragment.getContext());
            // A support fragment with no context, before attach or after destroy, stops here with
            // NullPointerException. The platform-fragment branch throws IllegalArgumentException
            // for the same case.
            if (fragment.getContext() == null) {
                throw new NullPointerException("You cannot start a load on a fragment before it is attached or after it is destroyed");
            }
            char[] chars = Util.a_5;
            RequestManager manager;
            // off the main thread the request is bound to the application context
            if (Looper.myLooper() != Looper.getMainLooper()) {
                manager = retriever.get(fragment.getContext().getApplicationContext());
            } else {
                // On the main thread, the request follows the fragment: the manager is tied to its
                // child fragment manager, and its isVisible state is passed along.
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
            if (fragment.getActivity() == null) {
                throw new IllegalArgumentException("You cannot start a load on a fragment before it is attached");
            }
            char[] chars = Util.a_5;
            RequestManager manager;
            // Same split as the support branch with the test reversed: the main thread binds to
            // the fragment, and any other thread binds to the application context.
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
            // An Activity gets the activity's own request manager. Any other context goes to
            // get(context).
            RequestManager manager = Glide.getRetriever(activity).get(activity);
            request = new RequestBuilder<>(manager.glide, manager, Drawable.class, manager.context).z(url);
        } else {
            RequestManager manager = Glide.getRetriever(context).get(context);
            request = new RequestBuilder<>(manager.glide, manager, Drawable.class, manager.context).z(url);
        }
        return request;
    }

    /** AndroidResourceSignature.obtain(builderContext), as ImageLoader.displayResource had it inlined. */
    static AndroidResourceSignature resourceSignature(Context builderContext) {
        ConcurrentHashMap packageKeys = ApplicationVersionSignature.PACKAGE_NAME_TO_KEY;
        String packageName = builderContext.getPackageName();
        // The version key is cached per package name, so once a key is stored, the package manager
        // is not queried again for that package.
        Key versionKey = (Key) ApplicationVersionSignature.PACKAGE_NAME_TO_KEY.get(packageName);
        if (versionKey == null) {
            PackageInfo packageInfo;
            try {
                packageInfo = builderContext.getPackageManager().getPackageInfo(builderContext.getPackageName(), 0);
            } catch (PackageManager.NameNotFoundException e) {
                builderContext.getPackageName();
                packageInfo = null;
            }
            // A found package gives its versionCode, so version 42 becomes the key "42". When the
            // lookup fails, a random UUID is used instead. It stays fixed within this process once
            // stored in the map but differs in the next process.
            String version = packageInfo != null ? String.valueOf(packageInfo.versionCode) : UUID.randomUUID().toString();
            ObjectKey newKey = new ObjectKey(version);
            // putIfAbsent returns the earlier key if another thread stored one first, and that key
            // is kept. Only a null return means the new key was stored.
            versionKey = (Key) ApplicationVersionSignature.PACKAGE_NAME_TO_KEY.putIfAbsent(packageName, newKey);
            if (versionKey == null) {
                versionKey = newKey;
            }
        }
        // night-mode bits of the current configuration
        int nightMode = builderContext.getResources().getConfiguration().uiMode & 0x30;
        // With uiMode 0x21, masking gives 0x20, so toggling night mode yields a different
        // signature.
        AndroidResourceSignature resourceSignature = new AndroidResourceSignature(nightMode, versionKey);
        return resourceSignature;
    }
}
