/*
 * Picks library factories and decoders by an int kind: most methods of the two classes switch on
 * this.kind and return what the matching library entry point gives, so one object can stand in for
 * several ExtractorsFactory, Bundleable.Creator or other factory instances. The kind set on the
 * object decides which branch runs, and the same number means different things in the two classes:
 * kind 18 restores an AdPlaybackState.AdGroup in the first class but MediaMetadata in the second.
 * Methods without a switch act the same for every kind.
 */
package androidx.room;

// Branches of the multi-purpose callbacks that implement ExoPlayer or other library interfaces
// through renamed library internals that no published artifact has. They have no job and stay out
// of the compile.

import android.net.Uri;
import android.os.Bundle;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Rating;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.analytics.AnalyticsCollector;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.b_2;
import com.google.android.exoplayer2.extractor.flac.FlacExtractor;
import com.google.android.exoplayer2.extractor.mp3.Mp3Extractor;
import com.google.android.exoplayer2.extractor.ts.AdtsExtractor;
import com.google.android.exoplayer2.source.MediaParserExtractorAdapter;
import com.google.android.exoplayer2.source.ads.AdPlaybackState;
import com.google.android.exoplayer2.source.hls.HlsDataSourceFactory;
import com.google.android.exoplayer2.source.hls.playlist.DefaultHlsPlaylistTracker;
import com.google.android.exoplayer2.source.hls.playlist.HlsPlaylistParserFactory;
import com.google.android.exoplayer2.upstream.LoadErrorHandlingPolicy;
import com.google.android.exoplayer2.util.ExoFlags;
import com.google.android.exoplayer2.video.VideoSize;
import java.util.Map;
import com.google.android.exoplayer2.source.hls.playlist.HlsPlaylistTracker;

/**
 * Serves extractor, progressive-extractor, HLS-tracker, ID3-frame, bundle, listener-iteration and
 * DRM-reference callbacks from one object, with the kind choosing among extractors and bundle
 * types.
 */
final class MultiCallbackAdapterBranches {
    @Override // com.google.android.exoplayer2.extractor.ExtractorsFactory
    public final Extractor[] createExtractors() {
        // Kind 14 takes its extractor array from FlacExtractor.a; every other kind, such as 15,
        // falls through to AdtsExtractor.a.
        switch (this.kind) {
            case 14:
                return FlacExtractor.a();
            default:
                return AdtsExtractor.a();
        }
    }

    @Override // com.google.android.exoplayer2.extractor.ExtractorsFactory
    public final Extractor[] createExtractors(Uri uri, Map map) {
        // Both branches make the same b_2.a call with this object, the uri and the header map, so
        // the result is the same for kind 14 and any other kind.
        switch (this.kind) {
            case 14:
                return b_2.a(this, uri, map);
            default:
                return b_2.a(this, uri, map);
        }
    }

    /**
     * Builds a new MediaParserExtractorAdapter on each call, so no two loads share one extractor
     * instance.
     */
    @Override // com.google.android.exoplayer2.source.ProgressiveMediaExtractor.Factory
    public final ProgressiveMediaExtractor createProgressiveMediaExtractor() {
        return new MediaParserExtractorAdapter();
    }

    /**
     * Hands the data source factory, error policy and parser factory to a new
     * DefaultHlsPlaylistTracker in the order received.
     */
    @Override // com.google.android.exoplayer2.source.hls.playlist.HlsPlaylistTracker.Factory
    public final HlsPlaylistTracker createTracker(HlsDataSourceFactory hlsDataSourceFactory, LoadErrorHandlingPolicy loadErrorHandlingPolicy, HlsPlaylistParserFactory hlsPlaylistParserFactory) {
        return new DefaultHlsPlaylistTracker(hlsDataSourceFactory, loadErrorHandlingPolicy, hlsPlaylistParserFactory);
    }

    /**
     * Passes the ID3 major version and the four frame id bytes to Mp3Extractor.b unchanged and
     * returns its answer.
     */
    @Override // com.google.android.exoplayer2.metadata.id3.Id3Decoder.FramePredicate
    public final boolean evaluate(int majorVersion, int id0, int id1, int id2, int id3) {
        return Mp3Extractor.b(majorVersion, id0, id1, id2, id3);
    }

    @Override // com.google.android.exoplayer2.Bundleable.Creator
    public final Bundleable fromBundle(Bundle bundle) {
        // Kinds 9, 10, 11 and 18 restore clipping properties, a rating, a timeline window and an
        // ad group; any other kind, such as 12, is read as a VideoSize.
        switch (this.kind) {
            case 9:
                return MediaItem.ClippingProperties.a(bundle);
            case 10:
                return Rating.a(bundle);
            case 11:
                return Timeline.Window.a(bundle);
            case 18:
                return AdPlaybackState.AdGroup.a(bundle);
            default:
                return VideoSize.a(bundle);
        }
    }

    /**
     * Casts each listener to AnalyticsListener before passing it with the flags to
     * AnalyticsCollector.E; a listener of another type makes the cast throw ClassCastException.
     */
    @Override // com.google.android.exoplayer2.util.ListenerSet.IterationFinishedEvent
    public final void invoke(Object obj, ExoFlags exoFlags) {
        AnalyticsCollector.E((AnalyticsListener) obj, exoFlags);
    }

    /**
     * Makes the same static l_2.a call on every release, with nothing taken from the object.
     */
    @Override // com.google.android.exoplayer2.drm.DrmSessionManager.DrmSessionReference
    public final void release() {
        com.google.android.exoplayer2.drm.l_2.a();
    }
}

import android.net.Uri;
import android.os.Bundle;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.HeartRating;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.TrackOutput;
import com.google.android.exoplayer2.extractor.amr.AmrExtractor;
import com.google.android.exoplayer2.extractor.b_2;
import com.google.android.exoplayer2.extractor.mkv.MatroskaExtractor;
import com.google.android.exoplayer2.extractor.mp4.FragmentedMp4Extractor;
import com.google.android.exoplayer2.extractor.ts.Ac3Extractor;
import com.google.android.exoplayer2.extractor.ts.TsExtractor;
import com.google.android.exoplayer2.source.chunk.BundledChunkExtractor;
import java.util.List;
import java.util.Map;

/**
 * Second kind-switched helper, covering container extractors, chunk extractors and player-state
 * bundles.
 */
final class MultiKindCallbackBranches {
    @Override // com.google.android.exoplayer2.extractor.ExtractorsFactory
    public final Extractor[] createExtractors() {
        // Kinds 24 to 27 choose AMR, Matroska, fragmented MP4 and AC-3 extractors; any other kind,
        // for example 28, gets TsExtractor.a.
        switch (this.kind) {
            case 24:
                return AmrExtractor.a();
            case 25:
                return MatroskaExtractor.a();
            case 26:
                return FragmentedMp4Extractor.a();
            case 27:
                return Ac3Extractor.a();
            default:
                return TsExtractor.a();
        }
    }

    @Override // com.google.android.exoplayer2.extractor.ExtractorsFactory
    public final Extractor[] createExtractors(Uri uri, Map map) {
        // All five branches call b_2.a with the same arguments, so the kind has no effect on this
        // overload.
        switch (this.kind) {
            case 24:
                return b_2.a(this, uri, map);
            case 25:
                return b_2.a(this, uri, map);
            case 26:
                return b_2.a(this, uri, map);
            case 27:
                return b_2.a(this, uri, map);
            default:
                return b_2.a(this, uri, map);
        }
    }

    /**
     * Overrides ChunkExtractor.Factory and forwards the track type, format, event-message flag,
     * caption formats and track output to BundledChunkExtractor.a in that order.
     */
    @Override // com.google.android.exoplayer2.source.chunk.ChunkExtractor.Factory
    public final ChunkExtractor createProgressiveMediaExtractor(int trackType, Format format, boolean enableEventMessageTrack, List closedCaptionFormats, TrackOutput trackOutput) {
        return BundledChunkExtractor.a(trackType, format, enableEventMessageTrack, closedCaptionFormats, trackOutput);
    }

    @Override // com.google.android.exoplayer2.Bundleable.Creator
    public final Bundleable fromBundle(Bundle bundle) {
        // Kinds 17 to 20 restore a heart rating, media metadata, playback parameters and a
        // timeline; any other kind, such as 21, is read as AudioAttributes.
        switch (this.kind) {
            case 17:
                return HeartRating.b(bundle);
            case 18:
                return MediaMetadata.a(bundle);
            case 19:
                return PlaybackParameters.a(bundle);
            case 20:
                return Timeline.a(bundle);
            default:
                return AudioAttributes.a(bundle);
        }
    }
}
