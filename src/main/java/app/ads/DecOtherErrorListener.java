/*
 * Handles failures from the video activity's requests that arrive as a Throwable rather than an
 * ApiException, and mirrors DecApiErrorListener. Mode 0 hides the loading view and shows the retry
 * control. Any other mode waits three seconds and then runs androidx.core.widget.DelayedScreenTask
 * with the activity and mode 2.
 */
package app.ads;

import android.os.Handler;
import android.view.View;

import com.lanlevel.ellatia.module.dec.activity.PlaylatVideoDecActivity;
import com.lanlevel.ellatia.network.listener.OtherExceptionListener;

import checks.NullChecks;

public final class DecOtherErrorListener implements OtherExceptionListener {
    private final int mode;
    private final PlaylatVideoDecActivity activity;

    public DecOtherErrorListener(PlaylatVideoDecActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override // com.lanlevel.ellatia.network.listener.OtherExceptionListener
    public final void onError(Throwable th) {
        switch (this.mode) {
            case 0: {
                PlaylatVideoDecActivity activity = this.activity;
                activity.getBinding().videoDecLoading.setVisibility(View.GONE);
                NullChecks.checkNotNull(">>>>>\u6570\u636e\u4e3a\u7a7a" + th.getMessage());
                activity.showRetry();
                return;
            }
            default: {
                PlaylatVideoDecActivity activity = this.activity;
                NullChecks.checkNotNull(">>>>>\u6570\u636e\u4e3a\u7a7a" + th.getMessage());
                // The no-argument Handler needs a looper on the calling thread and runs the task
                // there.
                new Handler().postDelayed(new androidx.core.widget.DelayedScreenTask(activity, 2), 3000L);
                return;
            }
        }
    }
}
