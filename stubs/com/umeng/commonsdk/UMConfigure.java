/* Stand-in of the UMeng SDK written for this project (not the vendor's code). */
package com.umeng.commonsdk;

import android.content.Context;

/**
 * Stand-in of the UMeng SDK's UMConfigure for this project, written from the app's calls (not the
 * vendor's code). preInit does nothing but record that it was called and with what.
 */
public final class UMConfigure {
    /** Whether preInit has been called, and its last app key and channel. */
    public static boolean preInitCalled;
    public static String preInitAppKey;
    public static String preInitChannel;

    private UMConfigure() {
    }

    public static void preInit(Context context, String appKey, String channel) {
        preInitCalled = true;
        preInitAppKey = appKey;
        preInitChannel = channel;
    }
}
