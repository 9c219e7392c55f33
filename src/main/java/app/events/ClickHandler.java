/*
 * A single click listener stands in for several unrelated click actions: the int given to the
 * constructor picks a branch, and the Object target is cast to the screen type that branch
 * expects. Kind 1 reloads tabs on a ClassifyCommonFragment, kind 2 opens the current recommended
 * video and sends analytics, kind 3 counts rapid taps on AboutActivity, and kind 4 handles the
 * privacy agreement on SplashInfoDialog. Every other kind except 0 advances a ForceUpdateDialog's
 * update state. Each branch reads and writes its target's fields directly, so the handler and its
 * target share that state.
 */
package app.events;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.View;

import com.galbeza.ellatia.R;
import com.lanlevel.ellatia.app.MyApplication;
import com.lanlevel.ellatia.base.dialog.BaseVBDialogFragment;
import com.lanlevel.ellatia.module.classify.ClassifyCommonFragment;
import com.lanlevel.ellatia.module.classify.ClassifyListModel;
import com.lanlevel.ellatia.module.dec.activity.PlaylatVideoDecActivity;
import com.lanlevel.ellatia.module.home.video.fragment.RecommendFragment;
import com.lanlevel.ellatia.module.mine.AboutActivity;
import com.lanlevel.ellatia.module.splash.SplashInfoDialog;
import com.lanlevel.ellatia.network.response.Ellatia;
import com.lanlevel.ellatia.station.AnalyticsManage;
import com.lanlevel.ellatia.updateself.view.ForceUpdateDialog;
import com.lanlevel.ellatia.util.PrefsHolder;
import com.lanlevel.ellatia.util.ToastDialog;
import com.lanlevel.ellatia.util.ToastUtils;
import com.google.android.exoplayer2.Player;
import com.google.exoplayer.ui.StyledPlayerView;

import app.update.DownloadUtils;
import app.update.dialog.ForceUpdateFailedCoroutine;
import app.update.viewmodel.UpdateViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ClickHandler implements View.OnClickListener {

    /**
     * Branch selector: 0 makes clicks do nothing, and any value above 4 or below 0 runs the
     * force-update branch.
     */
    public final int kind;
    /**
     * Must be an instance of the class the chosen branch casts to, or onClick throws
     * ClassCastException; in kinds 1 to 4 the checkNotNullParameter calls make a null target fail
     * straight away.
     */
    public final Object target;

    public ClickHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        switch (kind) {
            case 0:
                return;
            case 1:
                ClassifyCommonFragment commonFragment = (ClassifyCommonFragment) this.target;
                Intrinsics.checkNotNullParameter(commonFragment, "this$0");
                // The loading state is set before the null check on listModel, so a null model
                // leaves the fragment showing loading when the check throws.
                commonFragment.showState(commonFragment.STATE_LOADING);
                ClassifyListModel model = commonFragment.listModel;
                Intrinsics.checkNotNull(model);
                Integer num = commonFragment.page;
                // Tabs are reloaded for the fragment's pageId, and page is passed as it is, so it
                // may be null because it is an Integer.
                model.loadTabs(commonFragment.pageId, num);
                return;
            case 2:
                RecommendFragment recommendFragment = (RecommendFragment) this.target;
                Intrinsics.checkNotNullParameter(recommendFragment, "this$0");
                List<Ellatia> ellatiaList = recommendFragment.ellatiaList;
                // With no list loaded, the click does nothing.
                if (ellatiaList != null) {
                    StyledPlayerView styledPlayerView = recommendFragment.playerView;
                    if (styledPlayerView != null) {
                        Player player = styledPlayerView.getPlayer();
                        if (player != null) {
                            // The feed's player is paused before the detail screen opens; a
                            // missing view or player skips only the pause.
                            player.pause();
                        }
                    }
                    Context context = recommendFragment.getContext();
                    if (context != null) {
                        // Every lookup below indexes ellatiaList with currentPosition, so an
                        // out-of-range position, a null playerView or null prefs throws, and the
                        // catch silently drops the remaining steps; steps already done, such as
                        // the launch, are not undone.
                        try {
                            String watchingEpisodeVideoUrl = ellatiaList.get(recommendFragment.currentPosition).getWatchingEpisodeVideoUrl();
                            StyledPlayerView styledPlayerView2 = recommendFragment.playerView;
                            Intrinsics.checkNotNull(styledPlayerView2);
                            PlaylatVideoDecActivity.Launcher.start(context, watchingEpisodeVideoUrl, styledPlayerView2.getTimeBar(), ellatiaList.get(recommendFragment.currentPosition).getId(), String.valueOf(ellatiaList.get(recommendFragment.currentPosition).getWatchingEpisodeIndex()), false, true);
                            AnalyticsManage analytics = AnalyticsManage.INSTANCE;
                            Context appContext = MyApplication.ApplicationContextHolder.getAppContext();
                            int id = ellatiaList.get(recommendFragment.currentPosition).getId();
                            String episodeIndexText = String.valueOf(ellatiaList.get(recommendFragment.currentPosition).getWatchingEpisodeIndex());
                            Integer watchingEpisodeIndex = ellatiaList.get(recommendFragment.currentPosition).getWatchingEpisodeIndex();
                            SharedPreferences sharedPreferences = PrefsHolder.prefs;
                            Intrinsics.checkNotNull(sharedPreferences);
                            // The flag is "1" when the stored Playlat_Play_Last string is empty or
                            // the position is not 0, and "2" otherwise; because the default is
                            // "0", a missing key counts as non-empty, so position 0 with no stored
                            // value gives "2".
                            analytics.playerOpen(appContext, id, episodeIndexText, watchingEpisodeIndex, (TextUtils.isEmpty(sharedPreferences.getString("Playlat_Play_Last", "0")) || recommendFragment.currentPosition != 0) ? "1" : "2", String.valueOf(recommendFragment.sourceId), String.valueOf(recommendFragment.channelId), null);
                            StyledPlayerView styledPlayerView3 = recommendFragment.playerView;
                            Intrinsics.checkNotNull(styledPlayerView3);
                            if (styledPlayerView3.getPlayer() != null) {
                                // The percentage is getTimeBar() over getDuration(), times 100,
                                // truncated to int: 30000 over 120000 gives 25. A zero duration
                                // makes the float quotient infinite or NaN, which the cast turns
                                // into Integer.MAX_VALUE or 0.
                                analytics.playerPlayEnd(MyApplication.ApplicationContextHolder.getAppContext(), ellatiaList.get(recommendFragment.currentPosition).getId(), String.valueOf(ellatiaList.get(recommendFragment.currentPosition).getWatchingEpisodeIndex()), ellatiaList.get(recommendFragment.currentPosition).getWatchingEpisodeIndex(), ((int) ((((float) styledPlayerView3.getTimeBar()) / ((float) styledPlayerView3.getDuration())) * 100.0f)), 1);
                            }
                            // The last argument is the integer quotient of the position by 20, so
                            // position 45 sends 2 and positions 0 to 19 send 0.
                            analytics.resourceEllatiaClick(MyApplication.ApplicationContextHolder.getAppContext(), ellatiaList.get(recommendFragment.currentPosition).getId(), recommendFragment.sourceId, "1", String.valueOf(recommendFragment.currentPosition), recommendFragment.channelId, "0", null, recommendFragment.currentPosition / 20);
                        } catch (Throwable unused) {
                        }
                    }
                }
                return;
            case 3:
                AboutActivity aboutActivity = (AboutActivity) this.target;
                Intrinsics.checkNotNullParameter(aboutActivity, "this$0");
                // Here pageMode counts taps and debounceMillis holds the time of the previous tap;
                // a gap over 1000 ms restarts the count at 1.
                if (System.currentTimeMillis() - aboutActivity.debounceMillis > 1000) {
                    aboutActivity.pageMode = 1;
                } else {
                    int tapCount = aboutActivity.pageMode + 1;
                    aboutActivity.pageMode = tapCount;
                    // Only counts of exactly 3 and 6 act: taps at 0, 400 and 800 ms reach 3 and
                    // show the toast, and three more quick taps reach 6 and show ToastDialog.
                    // Counts past 6 do nothing more until a slow tap resets them.
                    if (tapCount == 3) {
                        ToastUtils.showToast(1, "\u5f53\u524d\u7248\u672c\uff1acm_yingyonghui_mubao");
                    } else if (tapCount == 6) {
                        BaseVBDialogFragment.showDialog(new ToastDialog(), aboutActivity);
                    }
                }
                // The time is stamped on every tap, so the 1000 ms window is measured between
                // consecutive taps, not from the first one.
                aboutActivity.debounceMillis = System.currentTimeMillis();
                return;
            case 4:
                SplashInfoDialog splashInfoDialog = (SplashInfoDialog) this.target;
                Intrinsics.checkNotNullParameter(splashInfoDialog, "this$0");
                // The dialog is dismissed and the agreement click is logged before onAgree runs;
                // with no callback set, the click only dismisses and logs.
                splashInfoDialog.dismiss();
                AnalyticsManage analytics2 = AnalyticsManage.INSTANCE;
                analytics2.launchPrivacyAgreeClick(MyApplication.ApplicationContextHolder.getAppContext());
                Function0<Unit> callback = splashInfoDialog.onAgree;
                if (callback != null) {
                    callback.invoke();
                    return;
                }
                return;
            default:
                // Unlike the other branches, this one has no explicit null check, so a null target
                // fails on the first field access.
                ForceUpdateDialog forceUpdateDialog = (ForceUpdateDialog) this.target;
                // A network type of -1 ends the click here: a toast is shown, updateType is set to
                // 1 and ForceUpdateFailedCoroutine runs, and the method returns before the dismiss
                // below.
                if (DownloadUtils.getNetworkType(forceUpdateDialog.context) == -1) {
                    String string = forceUpdateDialog.getString(R.string.zy_checking_network_settings);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.zy_checking_network_settings)");
                    ToastUtils.showShort(string);
                    forceUpdateDialog.updateType = 1;
                    new ForceUpdateFailedCoroutine(forceUpdateDialog, null).run();
                    return;
                }
                Integer updateType = forceUpdateDialog.updateType;
                // State steps: 0 or 1 go to 2, 2 goes to 3, and 3 goes back to 2, each with a
                // matching title. 4 stays 4, and null or any other value is left unchanged. For
                // example, updateType 2 becomes 3 and the title shows the download tips string.
                if ((updateType != null && updateType.intValue() == 0) || (updateType != null && updateType.intValue() == 1)) {
                    forceUpdateDialog.updateType = 2;
                    forceUpdateDialog.getBinding().titleText.setText(forceUpdateDialog.getString(R.string.zy_is_force_updating));
                } else if (updateType != null && updateType.intValue() == 2) {
                    forceUpdateDialog.updateType = 3;
                    forceUpdateDialog.getBinding().titleText.setText(forceUpdateDialog.getString(R.string.zy_string_force_update_download_tips));
                } else if (updateType != null && updateType.intValue() == 3) {
                    forceUpdateDialog.updateType = 2;
                    forceUpdateDialog.getBinding().titleText.setText(forceUpdateDialog.getString(R.string.zy_is_force_updating));
                } else if (updateType != null && updateType.intValue() == 4) {
                    forceUpdateDialog.updateType = 4;
                }
                forceUpdateDialog.getBinding().titleText.getText().equals(forceUpdateDialog.getString(R.string.zy_update_success_install));
                UpdateViewModel updateViewModel = forceUpdateDialog.updateViewModel;
                if (updateViewModel != null) {
                    // When present, the view model receives the state after the step above, so in
                    // that example it sees 3 rather than 2.
                    updateViewModel.onUpdateType(forceUpdateDialog.updateType);
                }
                ToastUtils.showShort("正在下载中，请稍候！");
                // Every click that passes the network check ends with a toast and the dialog being
                // dismissed.
                forceUpdateDialog.dismiss();
                return;
        }
    }
}
