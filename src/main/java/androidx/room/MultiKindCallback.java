/*
 * Each interface method switches on the kind fixed at construction, and a default branch covers
 * every value not listed. This lets one instance serve as a refresh-header factory, API error
 * logger, DRM event consumer, database or statement function, loading hook and success handler.
 * Casts inside the branches assume the caller passes the type that matches its kind. A mismatch
 * throws ClassCastException only when the method runs.
 */
package androidx.room;

import android.content.Context;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.scwang.smart.refresh.layout.listener.DefaultRefreshHeaderCreator;

import com.lanlevel.ellatia.module.classify.ClassifyCommonFragment;
import com.galbeza.ellatia.R;
import com.lanlevel.ellatia.module.dec.DefaultHeader;
import com.lanlevel.ellatia.module.dec.activity.PlaylatVideoDecActivity;
import com.lanlevel.ellatia.module.home.MainActivity;
import com.lanlevel.ellatia.module.record.RecordFragment;
import com.lanlevel.ellatia.network.listener.ApiException;
import com.lanlevel.ellatia.network.listener.ApiExceptionListener;
import com.lanlevel.ellatia.network.listener.LoadingListener;
import com.lanlevel.ellatia.network.listener.SuccessListener;
import com.lanlevel.ellatia.network.request.StationDataReq;
import com.lanlevel.ellatia.station.StationManage;
import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.source.chunk.ChunkExtractor;
import com.google.android.exoplayer2.util.Consumer;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;


import com.scwang.smart.refresh.layout.api.RefreshLayout;

import checks.NullChecks;

/**
 * Same many-callbacks pattern as MultiCallbackAdapter; kind picks the branch in each interface method.
 */
public final class MultiKindCallback implements Function, LoadingListener, DefaultRefreshHeaderCreator, ApiExceptionListener, SuccessListener, Consumer {
    /**
     * One value steers every method at once. For example, kind 6 takes the case-6 header branch
     * but the default branch in onError, accept, apply and onLoading. There it runs
     * simpleQueryForLong on a statement and reports DRM keys restored.
     */
    public final int kind;

    public MultiKindCallback(int kind) {
        this.kind = kind;
    }

    @Override // com.scwang.smart.refresh.layout.listener.DefaultRefreshHeaderCreator
    public final DefaultHeader createRefreshHeader(Context context, RefreshLayout layout) {
        // Both branches do the same setup.
        switch (this.kind) {
            // Kind 6 and the default branch run identical steps, so the returned header never
            // depends on kind.
            case 6:
                NullChecks.checkNotNullParameter(context, "context");
                NullChecks.checkNotNullParameter(layout, "layout");
                ((SmartRefreshLayout) layout).setPrimaryColorsId(R.color.zy_common_color_B3B3B3, android.R.color.white);
                return new DefaultHeader(context);
            default:
                NullChecks.checkNotNullParameter(context, "context");
                NullChecks.checkNotNullParameter(layout, "layout");
                ((SmartRefreshLayout) layout).setPrimaryColorsId(R.color.zy_common_color_B3B3B3, android.R.color.white);
                return new DefaultHeader(context);
        }
    }

    @Override // com.lanlevel.ellatia.network.listener.ApiExceptionListener
    public final void onError(ApiException apiException) {
        // Kind 7 logs only the error message. All other kinds log the result code together with
        // the message. Both branches check the argument first.
        switch (this.kind) {
            case 7:
                NullChecks.checkNotNullParameter(apiException, "apiException");
                NullChecks.log(">>>>>数据为空" + apiException.getErrMsg());
                return;
            default:
                NullChecks.checkNotNullParameter(apiException, "apiException");
                NullChecks.log(">>>>>errorCode=" + apiException.getResult() + "，errorMsg=" + apiException.getErrMsg());
                return;
        }
    }

    @Override // com.google.android.exoplayer2.util.Consumer
    public final void accept(Object obj) {
        // Kind 22 reports DRM keys removed. Every other kind reports keys restored through the
        // dispatcher, which notifies its registered listeners.
        switch (this.kind) {
            case 22:
                ((DrmSessionEventListener.EventDispatcher) obj).drmKeysRemoved();
                return;
            default:
                ((DrmSessionEventListener.EventDispatcher) obj).drmKeysRestored();
                return;
        }
    }

    @Override // androidx.arch.core.util.Function
    public final Object apply(Object obj) {
        Object result;
        // Kinds 0 to 2 read from a SupportSQLiteDatabase, and kind 3 and every other value run a
        // SupportSQLiteStatement. For example, kind 3 returns the boxed count of rows changed.
        // Kind 4, any higher value or a negative value returns the single long from a one-row,
        // one-column query.
        switch (this.kind) {
            case 0:
                result = ((SupportSQLiteDatabase) obj).getAttachedDbs();
                break;
            case 1:
                // Primitive results are boxed so every branch can store into the one Object
                // variable returned below.
                result = Boolean.valueOf(((SupportSQLiteDatabase) obj).isDatabaseIntegrityOk());
                break;
            case 2:
                result = ((SupportSQLiteDatabase) obj).getPath();
                break;
            case 3:
                result = Integer.valueOf(((SupportSQLiteStatement) obj).executeUpdateDelete());
                break;
            default:
                result = Long.valueOf(((SupportSQLiteStatement) obj).simpleQueryForLong());
                break;
        }
        return result;
    }

    @Override // com.lanlevel.ellatia.network.listener.LoadingListener
    public final void onLoading() {
        // Kind 13 returns at once. The other branches read one state constant into a local before
        // returning. Kinds 8 and 9 read the same constant, and so do kinds 10 and 11.
        switch (this.kind) {
            case 5:
                int state = ClassifyCommonFragment.DEFAULT_STATE;
                return;
            case 8:
                int state2 = PlaylatVideoDecActivity.ZERO;
                return;
            case 9:
                int state3 = PlaylatVideoDecActivity.ZERO;
                return;
            case 10:
                int state4 = MainActivity.DEFAULT_STATE;
                return;
            case 11:
                int state5 = MainActivity.DEFAULT_STATE;
                return;
            case 13:
                return;
            default:
                int state6 = RecordFragment.DEFAULT_STATE;
                return;
        }
    }

    @Override // com.lanlevel.ellatia.network.listener.SuccessListener
    public final void onSuccess(Object obj) {
        // Ignores kind. The argument must be a StationDataReq, or the cast throws
        // ClassCastException.
        StationManage.ignoreStationRequest((StationDataReq) obj);
    }
}
