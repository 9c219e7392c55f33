/* Stand-in of the TopOn (AnyThink) SDK written for this project (not the vendor's code). */
package com.anythink.core.api;

/**
 * Stand-in of the TopOn (AnyThink) SDK's ATNetworkConfirmInfo for this project, written from the
 * app's calls (not the vendor's code). The app only receives it in a callback it ignores, and the
 * stand-ins never send that callback.
 */
public class ATNetworkConfirmInfo {
}
