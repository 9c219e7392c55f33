package ui.listeners;

// Branches of the multi-purpose callbacks that implement ExoPlayer or other library interfaces
// through renamed library internals that no published artifact has. They have no job and stay out
// of the compile.

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.drm.DrmSessionManager;
import com.google.android.exoplayer2.extractor.FlacStreamMetadata;
import com.google.android.exoplayer2.offline.DownloadManager;
import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource;

/**
 * Each method casts the same target field to the type its callback needs, so an instance can serve
 * only the callback matching what target holds.
 */
final class ApiResponseHandlerBranches {
    /**
     * target must be a DrmSessionManager. It is passed on together with the media item.
     */
    @Override
    public final DrmSessionManager get(MediaItem mediaItem) {
        // Throws ClassCastException when target holds anything other than a DrmSessionManager.
        DrmSessionManager drmSessionManager = (DrmSessionManager) this.target;
        return SsMediaSource.Factory.a(drmSessionManager, mediaItem);
    }

    /**
     * target must hold FLAC stream metadata. Converts microseconds to a sample number. For
     * example, at 44100 Hz, 1,000,000 us maps to sample 44100.
     */
    @Override
    public final long timeUsToTargetTime(long j9) {
        FlacStreamMetadata flacStreamMetadata = (FlacStreamMetadata) this.target;
        // Throws ClassCastException unless target is a FlacStreamMetadata.
        return flacStreamMetadata.getSampleNumber(j9);
    }

    /**
     * Forwards requirement changes to the DownloadManager held in target.
     */
    @Override
    public final void onRequirementsStateChanged(RequirementsWatcher requirementsWatcher, int i10) {
        // The cast fails unless target is a DownloadManager.
        DownloadManager.a((DownloadManager) this.target, requirementsWatcher, i10);
    }
}
