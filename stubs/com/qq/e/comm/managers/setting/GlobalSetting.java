/* Stand-in of the GDT (Tencent Youlianghui) SDK written for this project (not the vendor's code). */
package com.qq.e.comm.managers.setting;

/**
 * Stand-in of the GDT (Tencent Youlianghui) SDK's GlobalSetting for this project, written from the
 * app's calls (not the vendor's code).
 */
public final class GlobalSetting {
    private GlobalSetting() {
    }

    /** 0: personalised ads are on (nothing ever turns them off here). */
    public static int getPersonalizedState() {
        return 0;
    }
}
