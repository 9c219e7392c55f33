package androidx.core.view.inputmethod;

// Branches of the multi-purpose callbacks that implement ExoPlayer or other library interfaces
// through renamed library internals that no published artifact has. They have no job and stay out
// of the compile.

import android.os.Bundle;
import android.view.Display;
import android.view.View;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.drm.DrmSessionManager;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import okhttp3.Call;
import bytes.ByteKeys;

/**
 * Each method casts target to the type its interface needs, and a mismatch throws
 * ClassCastException.
 */
final class PageResultCallbackBranches {
    @Override
    public final EventListener create(Call call) {
        // The factory returns the same EventListener for every call; the Call is only checked for
        // null.
        EventListener eventListener = (EventListener) target;
        byte[] bytes = ByteKeys.EMPTY_BYTES;
        NullChecks.checkParameter(eventListener, "$this_asFactory");
        NullChecks.checkParameter(call, "it");
        return eventListener;
    }

    @Override
    public final void onDefaultDisplayChanged(Display display) {
        // target must be the VideoFrameReleaseHelper that owns this display listener.
        VideoFrameReleaseHelper.a((VideoFrameReleaseHelper) target, display);
    }

    @Override
    public final boolean onCommitContent(InputContentInfoCompat inputContentInfoCompat, int i, Bundle bundle) {
        // The returned value comes unchanged from the compat helper, with target as the View.
        return InputConnectionCompat.a((View) target, inputContentInfoCompat, i, bundle);
    }

    @Override
    public final DrmSessionManager get(MediaItem mediaItem) {
        // target must be the DrmSessionManager to hand back for the media item.
        return HlsMediaSource.Factory.a((DrmSessionManager) target, mediaItem);
    }
}
