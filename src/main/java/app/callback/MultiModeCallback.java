/*
 * Implements several listener interfaces in one class, and the mode given at construction picks
 * the behaviour where methods differ. createRefreshFooter returns a new DefaultFooter for the
 * given context in every mode. The error callbacks vary only in the text passed to NullChecks.
 * onLoading forwards to StationManage unless the mode is 0, 5 or 9, and onGetOaid and accept
 * ignore the mode entirely.
 */
package app.callback;

import android.content.Context;

import com.lanlevel.ellatia.app.MyApplication;
import com.lanlevel.ellatia.module.dec.DefaultFooter;
import com.lanlevel.ellatia.network.listener.ApiException;
import com.lanlevel.ellatia.network.listener.ApiExceptionListener;
import com.lanlevel.ellatia.network.listener.LoadingListener;
import com.lanlevel.ellatia.network.listener.OtherExceptionListener;
import com.lanlevel.ellatia.station.StationManage;
import com.lanlevel.ellatia.util.PrefsHolder;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.google.android.exoplayer2.util.Consumer;
import com.umeng.commonsdk.listener.OnGetOaidListener;


import com.scwang.smart.refresh.layout.listener.DefaultRefreshFooterCreator;

import checks.NullChecks;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * 按 mode 分派的多种回调实现
 */
public final class MultiModeCallback implements LoadingListener, DefaultRefreshFooterCreator, OtherExceptionListener,
        ApiExceptionListener, OnGetOaidListener, Consumer {
    /**
     * Fixed per instance; each method reads it to choose a branch, and a value with no case of its
     * own takes the default branch.
     */
    public final int mode;

    public MultiModeCallback(int mode) {
        this.mode = mode;
    }

    @Override
    public final DefaultFooter createRefreshFooter(Context context, RefreshLayout layoutProvider) {
        // Both branches run the same checks and build the same footer, so the mode has no effect
        // on what is returned.
        switch (this.mode) {
            case 1:
                NullChecks.checkNotNullParameter(context, "context");
                NullChecks.checkNotNullParameter(layoutProvider, "<anonymous parameter 1>");
                return new DefaultFooter(context);
            default:
                NullChecks.checkNotNullParameter(context, "context");
                NullChecks.checkNotNullParameter(layoutProvider, "<anonymous parameter 1>");
                return new DefaultFooter(context);
        }
    }

    /**
     * Mode 3 passes the API error message to NullChecks, and every other mode only checks the
     * argument.
     */
    public final void onError(ApiException apiException) {
        switch (this.mode) {
            case 3:
                NullChecks.checkNotNullParameter(apiException, "apiException");
                NullChecks.checkNotNull(">>>>>数据为空" + apiException.getErrMsg());
                return;
            default:
                NullChecks.checkNotNullParameter(apiException, "<anonymous parameter 0>");
                return;
        }
    }

    /**
     * Stores the received id in MyApplication.reportedOaid and, when not null, under the
     * "oaid" preference. A null id still reaches reportedOaid as the text "null", because
     * StringBuilder appends null that way.
     */
    public final void onGetOaid(String str) {
        NullChecks.checkNotNull("注册成功  :" + str);
        StringBuilder sb = new StringBuilder();
        sb.append(str);
        String sb2 = sb.toString();
        NullChecks.checkNotNullParameter(sb2, "<set-?>");
        MyApplication.reportedOaid = sb2;
        if (str != null) {
            PrefsHolder.put("oaid", str);
        }
    }

    /**
     * Mode 2 and the default differ only in the prefix put before the exception message.
     */
    public final void onError(Throwable th) {
        switch (this.mode) {
            case 2:
                NullChecks.checkNotNullParameter(th, "exception");
                NullChecks.checkNotNull(">>>>>数据为空" + th.getMessage());
                return;
            default:
                NullChecks.checkNotNullParameter(th, "exception");
                NullChecks.checkNotNull(">>>>>Exception=" + th.getMessage());
                return;
        }
    }

    /**
     * Modes 0, 5 and 9 do nothing, and any other mode calls StationManage.handleLoading().
     */
    public void onLoading() {
        switch (this.mode) {
            case 0:
                break;
            case 5:
                break;
            case 9:
                return;
            default:
                StationManage.handleLoading();
                return;
        }
    }

    /**
     * Ignores the mode and casts every argument to a DRM EventDispatcher, so an argument of any
     * other type throws ClassCastException; a matching dispatcher is told that its keys were
     * loaded.
     */
    public void accept(Object obj) {
        ((DrmSessionEventListener.EventDispatcher) obj).drmKeysLoaded();
    }

}
