/*
 * Sends a view click to one of seven actions chosen by caseId, and each action casts target to the
 * screen or dialog that case expects. Only the number selects the branch, so a caseId paired with
 * a target of another type fails with ClassCastException at the cast. The actions reload tabs,
 * close a screen, open a contact link, clear caches, start a search, reload a web page or dismiss
 * a dialog.
 */
package ui.listeners;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.webkit.WebView;

import com.galbeza.ellatia.R;
import com.lanlevel.ellatia.module.classify.ClassifyCommonFragment;
import com.lanlevel.ellatia.module.classify.ClassifyListModel;
import com.lanlevel.ellatia.module.dec.activity.PlaylatVideoDecActivity;
import com.lanlevel.ellatia.module.mine.AboutActivity;
import com.lanlevel.ellatia.module.mine.SettingActivity;
import com.lanlevel.ellatia.module.search.SearchActivity;
import com.lanlevel.ellatia.module.web.CommonWebViewActivity;
import com.lanlevel.ellatia.updateself.view.DownloadRetentionDialog;
import com.lanlevel.ellatia.util.FileUtils;
import com.lanlevel.ellatia.util.NetworkUtils;
import com.lanlevel.ellatia.util.ToastUtils;

import java.io.File;
import java.io.IOException;

import checks.NullChecks;

public final class ActionClickListener implements View.OnClickListener {

    /**
     * Values 0 through 5 select specific actions; any other value, negatives included, falls to
     * the dialog-dismiss default.
     */
    public final int caseId;
    public final Object target;

    public ActionClickListener(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (caseId) {
            case 0:
                ClassifyCommonFragment this_classifyCommonFragment = (ClassifyCommonFragment) target;
                NullChecks.checkNotNullParameter(this_classifyCommonFragment, "this$0");
                // The loading state is shown first, and then the tabs for the fragment's current
                // pageId and page are requested again.
                this_classifyCommonFragment.showState(this_classifyCommonFragment.loadingState);
                ClassifyListModel classifyListModel = this_classifyCommonFragment.listModel;
                NullChecks.checkNotNull(classifyListModel);
                classifyListModel.loadTabs(this_classifyCommonFragment.pageId, this_classifyCommonFragment.page);
                return;
            case 1:
                PlaylatVideoDecActivity this_playladtVideoDecActivity = (PlaylatVideoDecActivity) target;
                NullChecks.checkNotNullParameter(this_playladtVideoDecActivity, "this$0");
                this_playladtVideoDecActivity.finish();
                return;
            case 2:
                AboutActivity this_aboutActivity = (AboutActivity) target;
                NullChecks.checkNotNullParameter(this_aboutActivity, "this$0");
                // The contact number comes from a string resource and is inserted into the link
                // twice.
                String string = this_aboutActivity.getResources().getString(R.string.qq_3653855044);
                NullChecks.checkNotNullExpressionValue(string, "resources.getString(R.string.qq_contact)");
                try {
                    StringBuilder sb3 = new StringBuilder("mqq://card/show_pslcard?src_type=internal&version=1&uin=");
                    sb3.append(string);
                    sb3.append("&card_type=person&source=sharecard");
                    sb3.append("tencent://AddContact/?fromId=45&fromSubId=1&subd=all&uin=");
                    sb3.append(string);
                    sb3.append("&website=qq");
                    // Any exception from building or starting the intent, such as when no app
                    // handles the link, is logged, and a toast asks the user to check that the
                    // messaging app is installed.
                    this_aboutActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(sb3.toString())));
                    return;
                } catch (Exception e9) {
                    e9.printStackTrace();
                    ToastUtils.showShort("请检查是否安装QQ");
                    return;
                }
            case 3:
                SettingActivity this_settingActivity = (SettingActivity) target;
                NullChecks.checkNotNullParameter(this_settingActivity, "this$0");
                // The size label is set to 0M before deletion starts, so it reads zero even if the
                // deletion then fails.
                this_settingActivity.getViewBinding().footerText.setText("0M");
                try {
                    File cacheDir = this_settingActivity.getCacheDir();
                    if (cacheDir != null && cacheDir.isDirectory()) {
                        FileUtils.deleteRecursively(cacheDir);
                    }
                    // The external cache is touched only when storage is mounted;
                    // getExternalCacheDir can still return null, and the next check covers that.
                    if (NullChecks.areEqual(Environment.getExternalStorageState(), "mounted")) {
                        File externalCacheDir = this_settingActivity.getExternalCacheDir();
                        if (externalCacheDir != null && externalCacheDir.isDirectory()) {
                            FileUtils.deleteRecursively(externalCacheDir);
                        }
                    }
                } catch (IOException e10) {
                    e10.printStackTrace();
                }
                ToastUtils.showShort("缓存已清除");
                return;
            case 4:
                SearchActivity this_searchActivity = (SearchActivity) target;
                NullChecks.checkNotNullParameter(this_searchActivity, "this$0");
                this_searchActivity.doSearch();
                return;
            case 5:
                CommonWebViewActivity this_commonWebViewActivity = (CommonWebViewActivity) target;
                NullChecks.checkNotNullParameter(this_commonWebViewActivity, "this$0");
                // A network type of -1 is handled as no connection: the error text is shown and no
                // reload happens.
                if (NetworkUtils.getNetworkType(this_commonWebViewActivity.getApplicationContext()) == -1) {
                    String string2 = this_commonWebViewActivity.getResources().getString(R.string.zy_no_network_error);
                    NullChecks.checkNotNullExpressionValue(string2, "resources.getString(R.string.zy_no_network_error)");
                    ToastUtils.showShort(string2);
                    return;
                }
                // The current view is cleared before the stored url is loaded again, and url must
                // be set by this point.
                this_commonWebViewActivity.prepareReload();
                this_commonWebViewActivity.getViewBinding().webView.clearView();
                WebView webView = this_commonWebViewActivity.getViewBinding().webView;
                String url = this_commonWebViewActivity.url;
                NullChecks.checkNotNull(url);
                webView.loadUrl(url);
                return;
            default:
                // Every unmatched caseId ends here, so in that case the target must be the
                // download dialog.
                DownloadRetentionDialog this_downloadRetentionDialog = (DownloadRetentionDialog) target;
                NullChecks.checkNotNullParameter(this_downloadRetentionDialog, "this$0");
                this_downloadRetentionDialog.dismiss();
                return;
        }
    }
}
