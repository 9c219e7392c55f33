package androidx.core.widget;

import com.lanlevel.ellatia.util.AdSettings;

/**
 * The splash screen's background start-up work (kind 4): reads the device's identifiers once, off
 * the main thread, so that later reads come from the stored values.
 */
public final class DeviceIdPreloadTask implements Runnable {
    public final Object target;
    public final int kind;

    public DeviceIdPreloadTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        // The return values are dropped, because the calls run only for what they store. target
        // and kind are never read.
        AdSettings.getUid();
        AdSettings.getDeviceId();
    }
}
