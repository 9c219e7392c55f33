/*
 * Handles non-API errors, API errors and successful responses for several screens, and each
 * callback picks its behaviour from type on its own. The same type can mean different targets in
 * different callbacks. For example, type 0 is a ClassifyCommonFragment in onError(Throwable), a
 * SplashActivity in onError(ApiException) and an ObjectRef in onSuccess. So target must match the
 * branch that the invoked callback selects. A success either binds category lists to the classify
 * screen or turns a Base64 wid value into a preference entry.
 */
package ui.listeners;

import android.text.TextUtils;
import android.util.Base64;
import android.view.View;

import com.lanlevel.ellatia.module.classify.ClassifyCommonFragment;
import com.lanlevel.ellatia.module.classify.ClassifyFragment;
import com.lanlevel.ellatia.module.home.video.fragment.RecommendFragment;
import com.lanlevel.ellatia.module.record.RecordFragment;
import com.lanlevel.ellatia.module.splash.SplashActivity;
import com.lanlevel.ellatia.network.listener.ApiException;
import com.lanlevel.ellatia.network.listener.ApiExceptionListener;
import com.lanlevel.ellatia.network.listener.OtherExceptionListener;
import com.lanlevel.ellatia.network.listener.SuccessListener;
import com.lanlevel.ellatia.network.response.CategoryListData;
import com.lanlevel.ellatia.network.response.EllatiaClassifyListResp;
import com.lanlevel.ellatia.station.WidData;
import com.lanlevel.ellatia.util.AppConfig;
import com.lanlevel.ellatia.util.PrefsHolder;

import click.ReloadClickListener;
import kotlin.text.Charsets;
import checks.NullChecks;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class ResponseErrorHandler implements OtherExceptionListener, SuccessListener, ApiExceptionListener {

    /**
     * Each callback reads this on its own: onError(Throwable) singles out 0, onError(ApiException)
     * singles out 3 and onSuccess singles out 1. Every other value takes that callback's default.
     */
    public final int type;
    public final Object target;

    public ResponseErrorHandler(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onError(Throwable th) {
        switch (this.type) {
            case 0:
                ClassifyCommonFragment this_classifyCommonFragment = (ClassifyCommonFragment) target;
                NullChecks.checkNotNullParameter(this_classifyCommonFragment, "this$0");
                NullChecks.checkNotNullParameter(th, "exception");
                // Only a failure on the first page shows the empty state and sets canLoadMore back
                // to true.
                if (this_classifyCommonFragment.page == 1) {
                    this_classifyCommonFragment.canLoadMore = true;
                    this_classifyCommonFragment.showState(this_classifyCommonFragment.emptyState);
                }
                NullChecks.checkNotNull(new StringBuilder(">>>>>数据为空").append(th.getMessage()).toString());
                return;
            default:
                RecordFragment this_recordFragment = (RecordFragment) target;
                NullChecks.checkNotNullParameter(this_recordFragment, "this$0");
                NullChecks.checkNotNullParameter(th, "exception");
                NullChecks.checkNotNull(">>>>>数据为空" + th.getMessage());
                this_recordFragment.getBinding().containerLayout.setVisibility(View.VISIBLE);
                this_recordFragment.getBinding().recyclerView.setVisibility(View.GONE);
                this_recordFragment.getBinding().loadingLayout.setVisibility(View.GONE);
                // The title gets a ReloadClickListener after the container is shown and the list
                // and loading layout are hidden.
                this_recordFragment.getBinding().titleText.setOnClickListener(new ReloadClickListener());
                return;
        }
    }

    @Override
    public final void onError(ApiException e) {
        switch (this.type) {
            case 3:
                RecommendFragment this_recommendFragment = (RecommendFragment) target;
                NullChecks.checkNotNullParameter(this_recommendFragment, "this$0");
                NullChecks.checkNotNullParameter(e, "apiException");
                NullChecks.checkNotNull(">>>>>数据为空" + e.getErrMsg());
                this_recommendFragment.getBinding().loadingLayout.setVisibility(View.GONE);
                // On this error the loading layout is replaced by the empty view.
                this_recommendFragment.getBinding().emptyView.rootLayout.setVisibility(View.VISIBLE);
                return;
            default:
                SplashActivity this_splashActivity = (SplashActivity) target;
                NullChecks.checkNotNullParameter(this_splashActivity, "this$0");
                NullChecks.checkNotNullParameter(e, "apiException");
                NullChecks.checkNotNull(">>>>>errorCode=" + e.getResult() + "，errorMsg=" + e.getErrMsg());
                // An API error here does not stop startup, because the splash screen still calls
                // openMainOrDefer.
                this_splashActivity.openMainOrDefer();
                return;
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        CategoryListData data;
        switch (this.type) {
            case 1:
                ClassifyFragment this_classifyFragment = (ClassifyFragment) this.target;
                EllatiaClassifyListResp response = (EllatiaClassifyListResp) obj;
                NullChecks.checkNotNullParameter(this_classifyFragment, "this$0");
                if (response != null) {
                    try {
                        // getData and getCategoryList are not null-checked. A null there throws
                        // inside the try and is only logged, as is any exception from
                        // bindCategories.
                        if (response.getCode() <= 0 && (!response.getData().getCategoryList().isEmpty())) {
                            data = response.getData();
                            this_classifyFragment.bindCategories(data.getPlanId(), data.getCategoryList());
                        }
                    } catch (Exception e9) {
                        e9.printStackTrace();
                        NullChecks.checkNotNull(">>>>>请求数据异常" + e9.getMessage());
                    }
                }
                return;
            default:
                // Here target is a Kotlin ObjectRef whose element holds the key string used for
                // decoding.
                ObjectRef key = (ObjectRef) this.target;
                WidData widData = (WidData) obj;
                NullChecks.checkNotNullParameter(key, "$key");
                try {
                    // Nothing is stored when the response, its data or its wid is null or empty.
                    if ((widData != null ? widData.getData() : null) != null && (!TextUtils.isEmpty(widData.getData().getWid()))) {
                        String wid = widData.getData().getWid();
                        NullChecks.checkNotNull(wid);
                        String key2 = (String) key.element;
                        NullChecks.checkNotNullParameter(key2, "key");
                        // XOR-decode the wid with the MD5 of the key
                        byte[] bs = Base64.decode(wid, 0);
                        String md5Key = AppConfig.md5(key2);
                        NullChecks.checkNotNullExpressionValue(md5Key, "md5Key");
                        byte[] bytes = md5Key.getBytes(Charsets.UTF_8);
                        NullChecks.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
                        int length = bs.length;
                        int i12 = 0;
                        // Each decoded byte is XORed with the key bytes, repeated cyclically. With
                        // a 32-byte key, for example, byte 40 uses key byte 8, since 40 % 32 is 8.
                        while (i12 < length) {
                            bs[i12] = (byte) (bs[i12] ^ bytes[i12 % bytes.length]);
                            i12++;
                        }
                        // The result is read as UTF-8 and stored under the preference name wid.
                        PrefsHolder.putString("wid", new String(bs, Charsets.UTF_8));
                        return;
                    }
                    return;
                } catch (Exception e10) {
                    // Any failure while decoding or storing is only logged.
                    e10.printStackTrace();
                    return;
                }
        }
    }
}
