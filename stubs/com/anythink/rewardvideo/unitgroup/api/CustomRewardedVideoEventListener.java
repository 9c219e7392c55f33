/* Stand-in of the TopOn (AnyThink) SDK written for this project (not the vendor's code). */
package com.anythink.rewardvideo.unitgroup.api;

/**
 * Stand-in of the TopOn (AnyThink) SDK's event listener of custom reward video adapters for this
 * project, written from the app's calls (not the vendor's code).
 */
public interface CustomRewardedVideoEventListener {
    void onRewardedVideoAdPlayStart();

    void onRewardedVideoAdPlayEnd();

    void onRewardedVideoAdPlayFailed(String errorCode, String errorMsg);

    void onRewardedVideoAdClosed();

    void onReward();

    void onRewardedVideoAdPlayClicked();
}
