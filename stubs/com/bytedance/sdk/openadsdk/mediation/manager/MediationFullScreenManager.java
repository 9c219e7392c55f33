/* Stand-in of the Pangle (GroMore) SDK written for this project (not the vendor's code). */
package com.bytedance.sdk.openadsdk.mediation.manager;

/**
 * Stand-in of the Pangle (GroMore) SDK's mediation manager of a full-screen video ad for this
 * project, written from the app's calls (not the vendor's code).
 */
public interface MediationFullScreenManager {
    boolean isReady();

    void destroy();
}
