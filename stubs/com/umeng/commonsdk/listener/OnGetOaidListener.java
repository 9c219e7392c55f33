/* Stand-in of the UMeng SDK written for this project (not the vendor's code). */
package com.umeng.commonsdk.listener;

/**
 * Stand-in of the UMeng SDK's OnGetOaidListener for this project, written from the app's
 * implementation (not the vendor's code).
 */
public interface OnGetOaidListener {
    void onGetOaid(String oaid);
}
