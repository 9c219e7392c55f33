/* Stand-in of the TopOn (AnyThink) SDK written for this project (not the vendor's code). */
package com.anythink.core.api;

/**
 * Stand-in of the TopOn (AnyThink) SDK's ATAdConst for this project, written from the app's calls
 * (not the vendor's code): only the bidding currency the app names.
 */
public final class ATAdConst {
    private ATAdConst() {
    }

    public enum CURRENCY {
        RMB
    }
}
