/*
 * Gathers one-line callback bodies that each cast this.target to the library type they need and
 * forward to it, for subtitle buffers, download progress, DRM lookup, progressive extractors and
 * track selection. A target of another type makes the cast throw ClassCastException.
 */
package app.result;

// Branches of the multi-purpose callbacks that implement ExoPlayer or other library interfaces
// through renamed library internals that no published artifact has. They have no job and stay out
// of the compile.

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.drm.DrmSessionManager;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.offline.ProgressiveDownloader;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.google.android.exoplayer2.text.SimpleSubtitleDecoder;
import com.google.android.exoplayer2.text.SubtitleOutputBuffer;
import com.google.android.exoplayer2.trackselection.ExoTrackSelection;
import com.google.android.exoplayer2.trackselection.RandomTrackSelection;

final class ResultCallbackBranches {
    @Override
    public final void releaseOutputBuffer(OutputBuffer outputBuffer) {
        ((SimpleSubtitleDecoder) this.target).releaseOutputBuffer((SubtitleOutputBuffer) outputBuffer);
    }

    /**
     * Passes the bytes done, the total length and the newly cached bytes, with the target
     * downloader, to ProgressiveDownloader.a.
     */
    @Override
    public final void onProgress(long cur, long duration, long newBytesCached) {
        ProgressiveDownloader.a((ProgressiveDownloader) this.target, cur, duration, newBytesCached);
    }

    @Override
    public final DrmSessionManager get(MediaItem mediaItem) {
        // Returns whatever DashMediaSource.Factory.a gives for the target and the media item.
        return DashMediaSource.Factory.a((DrmSessionManager)this.target, mediaItem);
    }

    @Override
    public final ProgressiveMediaExtractor createProgressiveMediaExtractor() {
        // The target serves as the extractors factory the progressive extractor is made from.
        return ProgressiveMediaSource.Factory.a((ExtractorsFactory) this.target);
    }

    @Override
    public final ExoTrackSelection createAdaptiveTrackSelection(ExoTrackSelection.Definition  definition) {
        // Forwards the target factory and the definition to RandomTrackSelection.Factory.a.
        return RandomTrackSelection.Factory.a((RandomTrackSelection.Factory) this.target, definition);
    }
}
