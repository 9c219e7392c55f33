/* Stand-in of the Pangle (GroMore) SDK written for this project (not the vendor's code). */
package com.bytedance.sdk.openadsdk.mediation.ad;

/**
 * Stand-in of the Pangle (GroMore) SDK's MediationAdSlot for this project, written from the app's
 * calls (not the vendor's code). The options are accepted and not used.
 */
public class MediationAdSlot {
    private MediationAdSlot() {
    }

    public static class Builder {
        public Builder setMuted(boolean muted) {
            return this;
        }

        public Builder setVolume(float volume) {
            return this;
        }

        public Builder setBidNotify(boolean bidNotify) {
            return this;
        }

        public MediationAdSlot build() {
            return new MediationAdSlot();
        }
    }
}
