/* Stand-in of the TopOn (AnyThink) SDK written for this project (not the vendor's code). */
package com.anythink.splashad.api;

/**
 * Stand-in of the TopOn (AnyThink) SDK's ATSplashAdExtraInfo for this project, written from the
 * app's calls (not the vendor's code): why a splash ad went away.
 */
public class ATSplashAdExtraInfo {
    /** The splash closed by itself after its display time. */
    public static final int DISMISS_TYPE_TIMEOVER = 2;

    private final int dismissType;

    public ATSplashAdExtraInfo(int dismissType) {
        this.dismissType = dismissType;
    }

    public int getDismissType() {
        return dismissType;
    }
}
