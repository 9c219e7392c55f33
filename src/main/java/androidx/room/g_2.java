package androidx.room;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;

import header.RefreshHeaderFactory;

import com.lanlevel.ellatia.module.dec.DefaultHeader;
import com.lanlevel.ellatia.module.pursuit.PursuitFragment;
import com.lanlevel.ellatia.module.record.RecordFragment;
import com.lanlevel.ellatia.module.search.SearchActivity;
import com.lanlevel.ellatia.network.listener.ApiException;
import com.lanlevel.ellatia.network.listener.ApiExceptionListener;
import com.lanlevel.ellatia.network.listener.LoadingListener;
import com.lanlevel.ellatia.network.listener.OtherExceptionListener;
import com.lanlevel.ellatia.station.StationManage;
import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Rating;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.analytics.AnalyticsCollector;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.drm.DrmSessionManager;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.b_2;
import com.google.android.exoplayer2.extractor.flac.FlacExtractor;
import com.google.android.exoplayer2.extractor.mp3.Mp3Extractor;
import com.google.android.exoplayer2.extractor.ts.AdtsExtractor;
import com.google.android.exoplayer2.metadata.id3.Id3Decoder;
import com.google.android.exoplayer2.source.MediaParserExtractorAdapter;
import com.google.android.exoplayer2.source.ProgressiveMediaExtractor;
import com.google.android.exoplayer2.source.ads.AdPlaybackState;
import com.google.android.exoplayer2.source.hls.HlsDataSourceFactory;
import com.google.android.exoplayer2.source.hls.playlist.DefaultHlsPlaylistTracker;
import com.google.android.exoplayer2.source.hls.playlist.HlsPlaylistParserFactory;
import com.google.android.exoplayer2.source.hls.playlist.HlsPlaylistTracker;
import com.google.android.exoplayer2.upstream.LoadErrorHandlingPolicy;
import com.google.android.exoplayer2.util.ExoFlags;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.exoplayer2.video.VideoSize;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.Map;

import ui.back.LayoutProvider;

import checks.NullChecks;

/**
 * One class stands in for many small callbacks; kind picks which behaviour each method runs, so an
 * instance is only meaningful through the interface its creator chose for that kind value.
 */
public final class g_2 implements Function, ApiExceptionListener, OtherExceptionListener, LoadingListener, RefreshHeaderFactory, Bundleable.Creator, ListenerSet.IterationFinishedEvent, DrmSessionManager.DrmSessionReference, ExtractorsFactory, Id3Decoder.FramePredicate, ProgressiveMediaExtractor.Factory, HlsPlaylistTracker.Factory {
    /**
     * Fixed at construction and never changed, so every call on an instance takes the same branch.
     */
    public final int kind;

    public g_2(int kind) {
        this.kind = kind;
    }

    @Override // header.RefreshHeaderFactory
    public final DefaultHeader createRefreshHeader(Context context, LayoutProvider layoutProvider) {
        // The read has no effect on the result; it stays so the owning class is touched before the
        // header is built.
        int state = RecordFragment.DEFAULT_STATE;
        // Null context or layout fails here, before the layout cast below can throw a less clear
        // exception.
        NullChecks.checkNotNullParameter(context, "context");
        NullChecks.checkNotNullParameter(layoutProvider, "layout");
        ((SmartRefreshLayout) layoutProvider).t(2131100384, android.R.color.white);
        // A new header is built on every call, so no header instance is shared between refresh
        // layouts.
        return new DefaultHeader(context);
    }

    @Override // com.lanlevel.ellatia.network.listener.ApiExceptionListener
    public final void onError(ApiException apiException) {
        // Kind 2 only logs the failure; every other kind hands the error to StationManage.
        switch (this.kind) {
            case 2:
                // Checked only on the logging path; the default path passes the exception on as it
                // is, null included.
                NullChecks.checkNotNullParameter(apiException, "apiException");
                NullChecks.log("广告请求>>>>>errorCode=" + apiException.getResult() + "，errorMsg=" + apiException.getErrMsg());
                return;
            default:
                StationManage.handleApiError(apiException);
                return;
        }
    }

    @Override // androidx.arch.core.util.Function
    public final Object apply(Object obj) {
        // Kind 0 reports whether the calling thread holds the database lock; any other kind
        // returns the page size.
        switch (this.kind) {
            case 0:
                return ((SupportSQLiteDatabase) obj).isDbLockedByCurrentThread();
            default:
                return ((SupportSQLiteDatabase) obj).getPageSize();
        }
    }

    @Override // com.google.android.exoplayer2.extractor.ExtractorsFactory
    public final Extractor[] createExtractors() {
        // Kind 14 gives FLAC extractors; every other kind falls back to ADTS.
        switch (this.kind) {
            case 14:
                return FlacExtractor.a();
            default:
                return AdtsExtractor.a();
        }
    }

    @Override // com.google.android.exoplayer2.extractor.ExtractorsFactory
    public final Extractor[] createExtractors(Uri uri, Map map) {
        // Both branches make the same call, and b_2 receives this instance, so the kind still
        // decides which extractors it gets back.
        switch (this.kind) {
            case 14:
                return b_2.a(this, uri, map);
            default:
                return b_2.a(this, uri, map);
        }
    }

    @Override // com.google.android.exoplayer2.source.ProgressiveMediaExtractor.Factory
    public final ProgressiveMediaExtractor createProgressiveMediaExtractor() {
        // Ignores kind: every call builds a new adapter.
        return new MediaParserExtractorAdapter();
    }

    @Override // com.google.android.exoplayer2.source.hls.playlist.HlsPlaylistTracker.Factory
    public final HlsPlaylistTracker createTracker(HlsDataSourceFactory hlsDataSourceFactory, LoadErrorHandlingPolicy loadErrorHandlingPolicy, HlsPlaylistParserFactory hlsPlaylistParserFactory) {
        // Ignores kind: every call builds a new tracker from the three given factories.
        return new DefaultHlsPlaylistTracker(hlsDataSourceFactory, loadErrorHandlingPolicy, hlsPlaylistParserFactory);
    }

    @Override // com.google.android.exoplayer2.metadata.id3.Id3Decoder.FramePredicate
    public final boolean evaluate(int majorVersion, int id0, int id1, int id2, int id3) {
        // Ignores kind; the ID3 frame test is left wholly to Mp3Extractor.
        return Mp3Extractor.b(majorVersion, id0, id1, id2, id3);
    }

    @Override // com.google.android.exoplayer2.Bundleable.Creator
    public final Bundleable fromBundle(Bundle bundle) {
        // Kinds 9, 10, 11 and 18 map to fixed types; any other kind, including ones meant for
        // other interfaces, decodes as VideoSize.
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

    @Override // com.google.android.exoplayer2.util.ListenerSet.IterationFinishedEvent
    public final void invoke(Object obj, ExoFlags exoFlags) {
        // Ignores kind; the object passed in must be an AnalyticsListener or the cast throws.
        AnalyticsCollector.E((AnalyticsListener) obj, exoFlags);
    }

    /**
     * Other failures are dropped here without logging.
     */
    @Override // com.lanlevel.ellatia.network.listener.OtherExceptionListener
    public final void onError(Throwable th) {
    }

    @Override // com.lanlevel.ellatia.network.listener.LoadingListener
    public final void onLoading() {
        // No branch has a visible effect; each only reads a constant of its owning screen class.
        switch (this.kind) {
            case 4:
                int state = PursuitFragment.DEFAULT_STATE;
                return;
            case 6:
                int state2 = SearchActivity.STATE_IDLE;
                return;
            default:
                int state3 = SearchActivity.STATE_IDLE;
                return;
        }
    }

    @Override // com.google.android.exoplayer2.drm.DrmSessionManager.DrmSessionReference
    public final void release() {
        // Ignores kind; the release is handed to l_2.
        com.google.android.exoplayer2.drm.l_2.a();
    }
}
