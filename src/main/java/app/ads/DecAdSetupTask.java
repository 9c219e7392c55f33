package app.ads;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

/**
 * Runnable that defers loading the banner ad until it is run, holding the manager, context,
 * ellatia id and views it needs.
 */
public final class DecAdSetupTask implements Runnable {
    public final VideoDecAdManager manager;
    public final Context context;
    public final Integer ellatiaId;
    public final ViewGroup container;
    public final ImageView adBackground;

    public DecAdSetupTask(VideoDecAdManager manager, Context context, Integer ellatiaId, ViewGroup container, ImageView adBackground) {
        this.manager = manager;
        this.context = context;
        this.ellatiaId = ellatiaId;
        this.container = container;
        this.adBackground = adBackground;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Everything is captured at construction, so the ad loads into the container and
        // background given then, even if the activity has since changed them.
        manager.loadBannerAd(context, ellatiaId, container, adBackground);
    }
}
