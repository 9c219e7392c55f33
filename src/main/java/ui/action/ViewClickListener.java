/*
 * One View.OnClickListener shared by several screens. The int given at construction picks the
 * branch, and the owner must be the type that branch casts to, or the click throws
 * ClassCastException. The branches reload the recommendation feed, check the latest version from
 * settings and start the update flow, dismiss a dialog, or save the update type before closing the
 * force-update dialog.
 */
package ui.action;

import android.text.TextUtils;
import android.view.View;

import com.lanlevel.ellatia.module.dec.pop.PlaylatDecDialog;
import com.lanlevel.ellatia.module.home.MainViewModel;
import com.lanlevel.ellatia.module.home.video.fragment.RecommendFragment;
import com.lanlevel.ellatia.module.mine.SettingActivity;
import com.lanlevel.ellatia.network.response.SelfUpdateResp;
import com.lanlevel.ellatia.updateself.view.DownloadRetentionDialog;
import com.lanlevel.ellatia.updateself.view.ForceUpdateDialog;
import com.lanlevel.ellatia.util.AdSettings;
import com.lanlevel.ellatia.util.PrefsHolder;
import com.lanlevel.ellatia.util.ToastUtils;

import app.update.DownloadInfo;
import app.update.SelfUpdateManager;

import checks.NullChecks;

public final class ViewClickListener implements View.OnClickListener {

    /**
     * The values 0 to 3 each select a named branch; any other value falls through to the
     * force-update branch.
     */
    public final int action;
    public final Object owner;

    public ViewClickListener(Object o, int i) {

        this.action = i;
        this.owner = o;
    }

    // Shared click handler; action selects which owner and behaviour apply
    @Override
    public final void onClick(View view) {
        switch (action){
            case 1:
                // The empty view is hidden and the loading layout shown before the home data for
                // the fragment's current page is requested again, so progress is visible while the
                // request runs.
                RecommendFragment recommendFragment = (RecommendFragment) this.owner;
                NullChecks.checkNotNullParameter(recommendFragment, "this$0");
                recommendFragment.getBinding().emptyView.rootLayout.setVisibility(View.GONE);
                recommendFragment.getBinding().loadingLayout.setVisibility(View.VISIBLE);
                MainViewModel mViewModel = recommendFragment.viewModel;
                // The view model must already be set; if it is null, this check throws instead of
                // quietly skipping the reload.
                NullChecks.checkNotNull(mViewModel);
                mViewModel.getHomeChoiceData(recommendFragment.pageNumber);
                break;
            case 2:
                SettingActivity settingActivity = (SettingActivity) this.owner;
                NullChecks.checkNotNullParameter(settingActivity, "this$0");
                // An empty or null latest version goes straight to the up-to-date toast.
                if (!TextUtils.isEmpty(AdSettings.latestVersion)) {
                    Integer num = null;
                    String versionCode = AdSettings.latestVersion;
                    if (versionCode != null) {
                        // A non-numeric version string makes Integer.parseInt throw
                        // NumberFormatException out of onClick.
                        num = Integer.parseInt(versionCode);
                    }
                    NullChecks.checkNotNull(num);
                    // The update flow starts only when the parsed version exceeds 1000000. For
                    // example, "1000001" opens it, while "1000000" falls through to the toast.
                    if (num > 1000000) {
                        settingActivity.dialogController = new SelfUpdateManager();
                        SelfUpdateResp selfUpdateResp = new SelfUpdateResp();
                        selfUpdateResp.setMd5("111");
                        // The response is filled from the static AdSettings fields and then
                        // passed, with a no-op callback, to the update manager stored on the
                        // activity.
                        selfUpdateResp.setContent(AdSettings.updateLog);
                        selfUpdateResp.setFileUrl(AdSettings.downloadUrl);
                        String versionCode2 = AdSettings.latestVersion;
                        NullChecks.checkNotNull(versionCode2);
                        selfUpdateResp.setVer(Long.parseLong(versionCode2));
                        SelfUpdateManager selfUpdateManager = settingActivity.dialogController;
                        NullChecks.checkNotNull(selfUpdateManager);
                        selfUpdateManager.dealUpdateData(settingActivity, selfUpdateResp, new SettingActivity.NoOpCallback());
                        // Breaking here skips the toast, which is reached only when no newer
                        // version qualifies.
                        break;
                    }
                }
                // Shows a short toast saying the app is already the latest version.
                ToastUtils.showShort("当前已是最新版本！");
                break;
            case 0:
                PlaylatDecDialog decDialog = (PlaylatDecDialog) this.owner;
                NullChecks.checkNotNullParameter(decDialog, "this$0");
                decDialog.dismiss();
                break;
            case 3:
                DownloadRetentionDialog downloadRetentionDialog = (DownloadRetentionDialog) this.owner;
                NullChecks.checkNotNullParameter(downloadRetentionDialog, "this$0");
                downloadRetentionDialog.dismiss();
                break;
            default:
                ForceUpdateDialog forceUpdateDialog = (ForceUpdateDialog) this.owner;
                DownloadInfo downloadInfo = forceUpdateDialog.updateInfo;
                if (downloadInfo != null) {
                    // If update info is present, its update type is saved under the key
                    // update_type before the dialog closes; without it, the dialog simply closes.
                    PrefsHolder.put("update_type", downloadInfo.updateType, false);
                }
                forceUpdateDialog.dismiss();
                break;
        }
    }
}
