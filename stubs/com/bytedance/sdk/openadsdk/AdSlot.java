/* Stand-in of the Pangle (GroMore) SDK written for this project (not the vendor's code). */
package com.bytedance.sdk.openadsdk;

import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;

/**
 * Stand-in of the Pangle (GroMore) SDK's AdSlot for this project, written from the app's calls
 * (not the vendor's code): the request for one ad slot.
 */
public class AdSlot {
    final String codeId;

    private AdSlot(Builder builder) {
        this.codeId = builder.codeId;
    }

    public static class Builder {
        private String codeId;

        public Builder setCodeId(String codeId) {
            this.codeId = codeId;
            return this;
        }

        /** Accepted and not used. */
        public Builder setOrientation(int orientation) {
            return this;
        }

        /** Accepted and not used. */
        public Builder setMediationAdSlot(MediationAdSlot mediationAdSlot) {
            return this;
        }

        public AdSlot build() {
            return new AdSlot(this);
        }
    }
}
