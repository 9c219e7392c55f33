/* Stand-in of the TopOn (AnyThink) SDK written for this project (not the vendor's code). */
package com.anythink.nativead.api;

/**
 * Stand-in of the TopOn (AnyThink) SDK's ATNativePrepareInfo for this project, written from the
 * app's calls (not the vendor's code). The app passes an empty one to NativeAd.prepare.
 */
public class ATNativePrepareInfo {
    public ATNativePrepareInfo() {
    }
}
