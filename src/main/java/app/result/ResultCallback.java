/*
 * Routes the results of two different requests through one listener object, chosen by the kind
 * passed to the constructor. With kind 0, onSuccess treats the target as a RecommendFragment and
 * loads a PlayleChoiceResp into its feed. Any other kind treats the target as a SplashActivity and
 * applies a ConfigResp. onError ignores kind and always casts the target to PursuitFragment, so an
 * instance used as an error listener needs that target type. Each success branch catches its own
 * exceptions so that a bad response does not escape the callback.
 */
package app.result;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.room.Room;

import com.lanlevel.ellatia.app.MyApplication;
import com.lanlevel.ellatia.module.home.video.fragment.RecommendFragment;
import com.lanlevel.ellatia.module.pursuit.PursuitFragment;
import com.lanlevel.ellatia.module.splash.SplashActivity;
import com.lanlevel.ellatia.network.listener.OtherExceptionListener;
import com.lanlevel.ellatia.network.listener.SuccessListener;
import com.lanlevel.ellatia.network.response.ConfigData;
import com.lanlevel.ellatia.network.response.ConfigResp;
import com.lanlevel.ellatia.network.response.Data;
import com.lanlevel.ellatia.network.response.PlayleChoiceResp;
import com.lanlevel.ellatia.network.response.Ellatia;
import com.lanlevel.ellatia.room.db.EllatiaDatabase;
import com.lanlevel.ellatia.util.AdSettings;
import com.lanlevel.ellatia.util.CommonUtils;
import com.lanlevel.ellatia.util.PrefsHolder;
import com.lanlevel.ellatia.util.ToastUtils;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.ellatia.dao.EllatiaDbHolder;

import kotlin.jvm.internal.Intrinsics;

public final class ResultCallback implements SuccessListener, OtherExceptionListener {

    /**
     * Selects the branch in onSuccess: 0 means the recommend feed, and every other value means
     * splash config.
     */
    public final int kind;

    /**
     * Receiver that each branch casts to its own type; a target that does not match kind throws
     * ClassCastException at the cast.
     */
    public final Object target;

    public ResultCallback(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final void onSuccess(Object response) {
        switch (this.kind) {
            case 0:
                RecommendFragment recommendFragment = (RecommendFragment) this.target;
                PlayleChoiceResp entity = (PlayleChoiceResp) response;
                Intrinsics.checkNotNullParameter(recommendFragment, "this$0");
                // A null entity skips every branch, so neither the list nor the empty state is
                // touched and the loading view stays as it was.
                if (entity != null) {
                    try {
                        // Success needs non-null data, code 0 and a non-empty ellatia list.
                        // Anything else falls to the empty-state branch.
                        if (entity.getData()!=null && entity.getCode() == 0 && entity.getData().getEllatiaList() != null
                                && entity.getData().getEllatiaList().size() != 0) {
                            Data data = entity.getData();
                            // The resource and policy ids are stored on the fragment before the
                            // list is handed over.
                            recommendFragment.sourceId = data.getResourceId();
                            recommendFragment.channelId = data.getPolicyId();
                            recommendFragment.getBinding().emptyLayout.emptyContainer.setVisibility(View.GONE);
                            Intrinsics.checkNotNull(">>>>>请求数据成功" + data.getEllatiaList().size());
                            String lastStr = PrefsHolder.prefs.getString("Playlat_Play_Last", "0");
                            // The last played id is restored only on the first page; later pages
                            // append without it. If the key was never written, the default "0" is
                            // parsed and id 0 is looked up.
                            if (!TextUtils.isEmpty(lastStr) && recommendFragment.pageNumber == 1) {
                                String lastIdText = PrefsHolder.prefs.getString("Playlat_Play_Last", "0");
                                Intrinsics.checkNotNull(lastIdText);
                                // For example, a stored "42" on page 1 looks up id 42 and puts it
                                // at the front. A non-numeric value throws NumberFormatException,
                                // and the catch below handles it, so the list is never set.
                                int lastEllatiaId = Integer.parseInt(lastIdText);
                                Context context = MyApplication.Companion.getContext();
                                // Lazily create the shared database instance
                                if (EllatiaDbHolder.database == null) {
                                    // allowMainThreadQueries lets the synchronous getEllatiaById
                                    // call below run without Room's main-thread check throwing.
                                    EllatiaDbHolder.database = Room.databaseBuilder(context, EllatiaDatabase.class,
                                            "ellatia").allowMainThreadQueries().build();
                                }
                                EllatiaDatabase database = EllatiaDbHolder.database;
                                Ellatia ellatia = database.ellatiaDao().getEllatiaById(lastEllatiaId);
                                if (ellatia != null) {
                                    // Inserting at index 0 makes the restored ellatia the first
                                    // item shown.
                                    data.getEllatiaList().add(0, ellatia);
                                }
                            }
                            recommendFragment.setEllatiaList(data.getEllatiaList(), data.getPolicyId(), data.getResourceId());
                        } else {
                            // The loading view is always hidden, but the empty view and toast
                            // appear only for page 1 or below, so an empty later page leaves
                            // existing items on screen.
                            recommendFragment.getBinding().loadingView.setVisibility(View.GONE);
                            if (recommendFragment.pageNumber <= 1) {
                                recommendFragment.getBinding().emptyLayout.emptyContainer.setVisibility(View.VISIBLE);
                                ToastUtils.showShort("数据获取为空,请重试");
                            }
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        Intrinsics.checkNotNull(">>>>>请求数据异常" + ex.getMessage());
                    }
                }
                break;
            default:
                SplashActivity splash = (SplashActivity) this.target;
                ConfigResp resp = (ConfigResp) response;
                Intrinsics.checkNotNullParameter(splash, "this$0");
                try {
                    // Any code of 0 or less counts as usable. For example, code 0 or -1 with data
                    // proceeds, while code 1 or null data goes straight to openMainOrDefer.
                    if (resp != null && resp.getCode() <= 0 && resp.getData() != null) {  //可以
                        ConfigData data2 = resp.getData();
                        if (data2 != null) {
                            // The config is saved in both cases. openMainOrDefer is called here
                            // only when SplashEnabled is "0" or unset.
                            if (Intrinsics.areEqual(PrefsHolder.prefs.getString("SplashEnabled", "0"), "0")) {
                                AdSettings.saveConfig(data2);
                                splash.openMainOrDefer();
                            } else {
                                AdSettings.saveConfig(data2);
                            }
                            // The WeChat API is created and registered only on this success path,
                            // using the app id from prefs or the default when the key is missing.
                            CommonUtils.wxApi = WXAPIFactory.createWXAPI(splash, PrefsHolder.prefs.getString("WX_APP_ID", "YOUR_WX_APP_ID"), true);
                            Intrinsics.checkNotNull(CommonUtils.wxApi);
                            CommonUtils.wxApi.registerApp(PrefsHolder.prefs.getString("WX_APP_ID", "YOUR_WX_APP_ID"));
                        }
                    } else {
                        splash.openMainOrDefer();    //不可以
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Intrinsics.checkNotNull(">>>>异常=" + e.getMessage());
                    // Any exception in this branch still moves the splash on, so a failed config
                    // step never leaves it waiting.
                    splash.openMainOrDefer();
                }
                break;
        }
    }

    @Override
    public final void onError(Throwable e) {
        // When a request fails, the content is hidden and the empty view is shown instead.
        PursuitFragment fragment = (PursuitFragment)this.target;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(e, "exception");
        Intrinsics.checkNotNull(">>>>>数据为空" + e.getMessage());
        fragment.getBinding().contentLayout.setVisibility(View.GONE);
        fragment.getBinding().emptyView.setVisibility(View.VISIBLE);
    }

}
