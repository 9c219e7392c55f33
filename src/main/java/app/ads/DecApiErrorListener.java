/*
 * Routes API failures from the video activity's requests to one of two recoveries, chosen by the
 * mode given at construction. Mode 0 ends the loading state and offers a retry. The default path
 * waits three seconds and then, through EllatiaUnlockTask mode 1, calls the activity's
 * VideoShow(true).
 */
package app.ads;

import android.os.Handler;
import android.view.View;

import com.lanlevel.ellatia.module.dec.activity.PlaylatVideoDecActivity;
import com.lanlevel.ellatia.network.listener.ApiException;
import com.lanlevel.ellatia.network.listener.ApiExceptionListener;

import checks.NullChecks;

/**
 * Error listener for the video activity's API calls; mode 0 hides the loading view, and any other
 * mode schedules EllatiaUnlockTask mode 1 after 3 seconds.
 */
public final class DecApiErrorListener implements ApiExceptionListener {
    private final int mode;
    private final PlaylatVideoDecActivity activity;

    public DecApiErrorListener(PlaylatVideoDecActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override // com.lanlevel.ellatia.network.listener.ApiExceptionListener
    public final void onError(ApiException apiException) {
        switch (this.mode) {
            case 0: {
                PlaylatVideoDecActivity activity = this.activity;
                NullChecks.checkNotNull(">>>>>\u6570\u636e\u4e3a\u7a7a" + apiException.getErrMsg());
                activity.getBinding().videoDecLoading.setVisibility(View.GONE);
                activity.showRetry();
                return;
            }
            default: {
                PlaylatVideoDecActivity activity = this.activity;
                NullChecks.checkNotNull(">>>>>\u6570\u636e\u4e3a\u7a7a" + apiException.getErrMsg());
                // The no-argument Handler binds to the looper of the calling thread, so this needs
                // a thread with a looper, and the task later runs on that same thread.
                new Handler().postDelayed(new EllatiaUnlockTask(activity, 1), 3000L);
                return;
            }
        }
    }
}
