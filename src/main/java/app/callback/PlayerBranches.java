/*
 * Chooses library factories and decoders by an int mode: several methods switch on this.mode and
 * return what the matching library entry point gives, letting one object act as an extractor
 * factory, chunk or HLS extractor factory, cache-key factory or Bundleable.Creator. Mode numbers
 * are read per class: mode 12 gives Mp3Extractor.a in the first class and b_2.b in the second.
 * Methods without a real branch act the same for every mode.
 */
package app.callback;

// Branches of the multi-purpose callbacks that implement ExoPlayer or other library interfaces
// through renamed library internals that no published artifact has. They have no job and stay out
// of the compile.

import android.net.Uri;
import android.os.Bundle;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.TrackOutput;
import com.google.android.exoplayer2.extractor.mp3.Mp3Extractor;
import com.google.android.exoplayer2.extractor.mp4.Mp4Extractor;
import com.google.android.exoplayer2.extractor.ts.Ac4Extractor;
import com.google.android.exoplayer2.extractor.wav.WavExtractor;
import com.google.android.exoplayer2.source.ads.AdPlaybackState;
import com.google.android.exoplayer2.source.chunk.MediaParserChunkExtractor;
import java.util.List;
import java.util.Map;

final class MultiModeCallbackBranches {
    public Extractor[] createExtractors(Uri uri, Map map) {
        // The switch has only a default branch, so every mode makes the same b_2.a call with this
        // object, the uri and the header map.
        switch (this.mode) {
            default:
                return com.google.android.exoplayer2.extractor.b_2.a(this, uri, map);
        }
    }

    /**
     * Forwards all five arguments unchanged to MediaParserChunkExtractor.a, whatever the mode.
     */
    public ChunkExtractor createProgressiveMediaExtractor(int i, Format format, boolean z, List list, TrackOutput trackOutput) {
        return MediaParserChunkExtractor.a(i, format, z, list, trackOutput);
    }

    /**
     * Modes 12, 13 and 14 pick MP3, MP4 and AC-4 extractors; any other mode, such as 15, gets
     * WavExtractor.a.
     */
    public Extractor[] createExtractors() {
        switch (this.mode) {
            case 12:
                return Mp3Extractor.a();
            case 13:
                return Mp4Extractor.b();
            case 14:
                return Ac4Extractor.a();
            default:
                return WavExtractor.a();
        }
    }

    /**
     * Hands the ID3 major version and the four frame id bytes to Id3Decoder.a and returns its
     * answer.
     */
    public boolean evaluate(int i, int i2, int i3, int i4, int i5) {
        return Id3Decoder.a(i, i2, i3, i4, i5);
    }

    /**
     * Every mode restores an AdPlaybackState from the bundle.
     */
    public Bundleable fromBundle(Bundle bundle) {
        return AdPlaybackState.a(bundle);
    }
}

import android.net.Uri;
import android.os.Bundle;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PercentageRating;
import com.google.android.exoplayer2.StarRating;
import com.google.android.exoplayer2.ThumbRating;
import com.google.android.exoplayer2.device.DeviceInfo;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorInput;
import com.google.android.exoplayer2.extractor.flv.FlvExtractor;
import com.google.android.exoplayer2.extractor.ogg.OggExtractor;
import com.google.android.exoplayer2.extractor.ts.PsExtractor;
import com.google.android.exoplayer2.source.hls.HlsMediaChunkExtractor;
import com.google.android.exoplayer2.source.hls.MediaParserHlsMediaChunkExtractor;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.util.TimestampAdjuster;
import java.util.List;
import java.util.Map;
import com.google.android.exoplayer2.source.hls.HlsExtractorFactory;

final class MultiModeResponderBranches {
    public Extractor[] createExtractors(Uri uri, Map map) {
        // Only a default branch, so the mode never changes this overload's b_2.a call.
        switch (this.mode) {
            default:
                return com.google.android.exoplayer2.extractor.b_2.a(this, uri, map);
        }
    }

    /**
     * Forwards the uri, format, list, timestamp adjuster, header map and input to
     * MediaParserHlsMediaChunkExtractor.a in the order received.
     */
    public HlsMediaChunkExtractor createExtractor(Uri uri, Format format, List list, TimestampAdjuster timestampAdjuster, Map map, ExtractorInput extractorInput) {
        return MediaParserHlsMediaChunkExtractor.a(uri, format, list, timestampAdjuster, map, extractorInput);
    }

    /**
     * Derives the key from the DataSpec alone through a_2.a; the mode plays no part.
     */
    public String buildCacheKey(DataSpec dataSpec) {
        return com.google.android.exoplayer2.upstream.cache.a_2.a(dataSpec);
    }

    /**
     * Mode 12 takes b_2.b, 13 FLV and 14 Ogg; any other mode, for example 7, gets PsExtractor.a.
     */
    public Extractor[] createExtractors() {
        switch (this.mode) {
            case 12:
                return com.google.android.exoplayer2.extractor.b_2.b();
            case 13:
                return FlvExtractor.a();
            case 14:
                return OggExtractor.a();
            default:
                return PsExtractor.a();
        }
    }

    /**
     * Modes 7 to 10 restore a live configuration and percentage, star and thumb ratings; any other
     * mode, such as 11, is read as DeviceInfo.
     */
    public Bundleable fromBundle(Bundle bundle) {
        switch (this.mode) {
            case 7:
                return MediaItem.LiveConfiguration.a(bundle);
            case 8:
                return PercentageRating.b(bundle);
            case 9:
                return StarRating.b(bundle);
            case 10:
                return ThumbRating.b(bundle);
            default:
                return DeviceInfo.a(bundle);
        }
    }
}
