/*
 * Routes a view click to one of four actions chosen by kind. Each action casts target to a
 * different type: it posts a signal to a channel, closes the search screen, declines the splash
 * privacy dialog, or dismisses the force-update dialog. The cast runs at click time, so a target
 * that does not match its kind fails only then, with a ClassCastException.
 */
package app.extension;

import android.view.View;

import com.lanlevel.ellatia.app.MyApplication;
import com.lanlevel.ellatia.module.search.SearchActivity;
import com.lanlevel.ellatia.module.splash.SplashInfoDialog;
import com.lanlevel.ellatia.station.AnalyticsManage;
import com.lanlevel.ellatia.updateself.view.ForceUpdateDialog;
import com.lanlevel.ellatia.util.KeyboardUtils;

import kotlinx.coroutines.channels.SendChannel;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

public final class DialogClickListener implements View.OnClickListener {
    /**
     * Selects the case in onClick; any value other than 0, 1 and 2 falls through to the
     * force-update dismissal.
     */
    public final int kind;
    public final Object target;

    public DialogClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View it) {
        switch (this.kind) {
            case 0:
                SendChannel channel = (SendChannel)this.target;
                // offer does not suspend and its result is ignored, so a click the channel cannot
                // take at once is dropped.
                channel.offer(Unit.INSTANCE);
                return;
            case 1:
                SearchActivity searchActivity = (SearchActivity)this.target;
                Intrinsics.checkNotNullParameter(searchActivity, "this$0");
                // The keyboard is hidden before finish is called, while the activity is still
                // running.
                KeyboardUtils.hideKeyboard(searchActivity);
                searchActivity.finish();
                return;
            case 2:
                SplashInfoDialog dialog = (SplashInfoDialog)this.target;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                dialog.dismiss();
                AnalyticsManage.INSTANCE.launchPrivacyDisagreeClick(MyApplication.ApplicationContextHolder.getAppContext());
                // The disagree callback is optional; when it is unset, the dialog is only
                // dismissed and the event logged.
                Function0<Unit> callback = dialog.onDisagree;
                if (callback != null) {
                    callback.invoke();
                    return;
                }
                return;
            default:
                ForceUpdateDialog forceUpdateDialog = (ForceUpdateDialog)this.target;
                forceUpdateDialog.dismiss();
                return;
        }
    }
}
