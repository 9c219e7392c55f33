/* Stand-in of the TopOn (AnyThink) SDK written for this project (not the vendor's code). */
package com.anythink.core.api;

/**
 * Stand-in of the TopOn (AnyThink) SDK's DeviceInfoCallback for this project, written from the
 * app's implementation (not the vendor's code).
 */
public interface DeviceInfoCallback {
    void deviceInfo(String deviceInfo);
}
