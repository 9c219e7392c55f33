/* Stand-in of the TopOn (AnyThink) SDK written for this project (not the vendor's code). */
package com.anythink.core.api;

/**
 * Stand-in of the TopOn (AnyThink) SDK's app details of a download ad for this project, written
 * from the app's calls (not the vendor's code). The stand-in's native ads are not download ads, so
 * their material returns none of these; the getters are the ones the app reads.
 */
public class ATAdAppInfo {
    private final String appName;
    private final String publisher;
    private final String appVersion;
    private final String appPrivacyUrl;
    private final String appPermissonUrl;

    public ATAdAppInfo(String appName, String publisher, String appVersion, String appPrivacyUrl, String appPermissonUrl) {
        this.appName = appName;
        this.publisher = publisher;
        this.appVersion = appVersion;
        this.appPrivacyUrl = appPrivacyUrl;
        this.appPermissonUrl = appPermissonUrl;
    }

    public String getAppName() {
        return appName;
    }

    public String getPublisher() {
        return publisher;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public String getAppPrivacyUrl() {
        return appPrivacyUrl;
    }

    public String getAppPermissonUrl() {
        return appPermissonUrl;
    }
}
