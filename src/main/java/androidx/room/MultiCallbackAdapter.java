/*
 * Bundles several unrelated callbacks into one class. The integer kind is fixed at construction
 * and picks the branch each interface method takes, so one instance acts as a different callback
 * depending on the kind the caller passed. The refresh-header method ignores kind. The API error,
 * database function and loading methods each switch on it, and their default branch catches every
 * value not listed.
 */
package androidx.room;

import android.content.Context;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.scwang.smart.refresh.layout.listener.DefaultRefreshHeaderCreator;

import com.galbeza.ellatia.R;
import com.lanlevel.ellatia.module.dec.DefaultHeader;
import com.lanlevel.ellatia.module.pursuit.PursuitFragment;
import com.lanlevel.ellatia.module.search.SearchActivity;
import com.lanlevel.ellatia.network.listener.ApiException;
import com.lanlevel.ellatia.network.listener.ApiExceptionListener;
import com.lanlevel.ellatia.network.listener.LoadingListener;
import com.lanlevel.ellatia.network.listener.OtherExceptionListener;
import com.lanlevel.ellatia.station.StationManage;
import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.drm.DrmSessionManager;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.metadata.id3.Id3Decoder;
import com.google.android.exoplayer2.source.ProgressiveMediaExtractor;
import com.google.android.exoplayer2.util.ListenerSet;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;


import com.scwang.smart.refresh.layout.api.RefreshLayout;

import checks.NullChecks;

public final class MultiCallbackAdapter implements Function, ApiExceptionListener, OtherExceptionListener, LoadingListener, DefaultRefreshHeaderCreator {
    /**
     * Never changes after construction. Any int is accepted, and a value without a case falls to
     * each switch's default branch.
     */
    public final int kind;

    public MultiCallbackAdapter(int kind) {
        this.kind = kind;
    }

    @Override // com.scwang.smart.refresh.layout.listener.DefaultRefreshHeaderCreator
    public final DefaultHeader createRefreshHeader(Context context, RefreshLayout layout) {
        // Both arguments are checked before the layout is cast and the header is built from the
        // context.
        NullChecks.checkNotNullParameter(context, "context");
        NullChecks.checkNotNullParameter(layout, "layout");
        ((SmartRefreshLayout) layout).setPrimaryColorsId(R.color.zy_common_color_B3B3B3, android.R.color.white);
        // The layout has just been cast to SmartRefreshLayout, so any other RefreshLayout
        // implementation throws ClassCastException before this header is created. The header
        // receives only the context.
        return new DefaultHeader(context);
    }

    @Override // com.lanlevel.ellatia.network.listener.ApiExceptionListener
    public final void onError(ApiException apiException) {
        // Kind 2 logs the error code and message locally. Every other kind, including 0 and
        // negative values, hands the exception to StationManage.handleApiError.
        switch (this.kind) {
            case 2:
                // Only this branch checks the argument; the default branch passes it on unchecked.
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
        // Kind 0 returns whether the current thread holds the database lock, boxed as a Boolean.
        // Any other kind returns the page size, boxed as a Long. An argument that is not a
        // SupportSQLiteDatabase throws ClassCastException.
        switch (this.kind) {
            case 0:
                return ((SupportSQLiteDatabase) obj).isDbLockedByCurrentThread();
            default:
                return ((SupportSQLiteDatabase) obj).getPageSize();
        }
    }

    @Override // com.lanlevel.ellatia.network.listener.OtherExceptionListener
    public final void onError(Throwable th) {
    }

    @Override // com.lanlevel.ellatia.network.listener.LoadingListener
    public final void onLoading() {
        // Each branch reads one state constant into a local and returns. Kind 6 and the default
        // branch read the same constant.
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

}
