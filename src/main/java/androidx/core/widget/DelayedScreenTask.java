package androidx.core.widget;

import com.lanlevel.ellatia.module.dec.activity.PlaylatVideoDecActivity;
import com.lanlevel.ellatia.module.splash.SplashActivity;

/**
 * Delayed tasks of two screens, picked by kind: 2 shows the detail screen's video again after a
 * failed request; 3 is the splash screen's one-second countdown, which leaves the splash once the
 * ad time has run out.
 */
public final class DelayedScreenTask implements Runnable {
    public final Object target;
    public final int kind;

    public DelayedScreenTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Any kind other than 2 takes the countdown path, not only kind 3.
        switch (kind) {
            case 2:
                ((PlaylatVideoDecActivity) target).VideoShow(true);
                return;
            default:
                SplashActivity splash = (SplashActivity) target;
                // The value is reduced before the check, so a value of 3 leaves the splash on the
                // third run.
                splash.setAdTimeSeconds(splash.getAdTimeSeconds() - 1);
                if (splash.getAdTimeSeconds() <= 0) {
                    splash.openMainOrDefer();
                } else {
                    // The task reposts itself, so one instance keeps counting until the time
                    // reaches zero or below.
                    splash.getHandler().postDelayed(this, 1000L);
                }
        }
    }
}
