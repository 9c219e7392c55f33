package request;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/** A Glide RequestListener reduced to the two outcomes ImageLoader handles: loaded, or failed. */
public abstract class LoadListener<T> implements RequestListener<T> {
    public abstract void onLoaded(Object resource);

    /** The listener shows the failure itself, so Glide does not clear the view afterwards. */
    public abstract void onLoadFailed();

    @Override
    public final boolean onResourceReady(T resource, Object model, Target<T> target, DataSource dataSource, boolean isFirstResource) {
        onLoaded(resource);
        // false lets Glide go on and set the resource on the target as usual.
        return false;
    }

    @Override
    public final boolean onLoadFailed(GlideException e, Object model, Target<T> target, boolean isFirstResource) {
        onLoadFailed();
        // true marks the failure as handled, so Glide skips the target's own failure handling.
        return true;
    }
}
