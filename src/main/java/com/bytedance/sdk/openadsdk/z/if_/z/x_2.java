/*
 * Converts an AdSlot into a ValueSet keyed by integers. Fields are read at build time, except the
 * reward name and amount. Those two are stored as ValueGetter objects that query the captured slot
 * whenever they are read. A null slot yields null.
 */
package com.bytedance.sdk.openadsdk.z.if_.z;

import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.AdSlot;

import valueset.ValueSetBuilder;

public class x_2 {
    public static final ValueSet x(final AdSlot adSlot) {
        ValueSetBuilder create = ValueSetBuilder.create();
        if (adSlot == null) {
            return null;
        }
        create.putString(260001, adSlot.getAdId());
        create.putString(260002, adSlot.getCreativeId());
        create.putString(260003, adSlot.getExt());
        create.putString(260004, adSlot.getCodeId());
        create.putBoolean(260005, adSlot.isAutoPlay());
        create.putInt(260006, adSlot.getImgAcceptedWidth());
        create.putInt(260007, adSlot.getImgAcceptedHeight());
        // Float sizes go straight into the builder's value map.
        create.values.put(260008, adSlot.getExpressViewAcceptedWidth());
        create.values.put(260009, adSlot.getExpressViewAcceptedHeight());
        create.putBoolean(260010, adSlot.isSupportDeepLink());
        create.putBoolean(260011, adSlot.isSupportRenderConrol());
        create.putInt(2600012, adSlot.getAdCount());
        create.putString(260013, adSlot.getMediaExtra());
        create.putString(260014, adSlot.getUserID());
        create.putInt(260015, adSlot.getOrientation());
        create.putInt(260016, adSlot.getNativeAdType());
        // Stored as the object the slot returns, with no conversion; the same holds for the load
        // type and the mediation slot below.
        create.putObject(260017, adSlot.getExternalABVid());
        create.putInt(260018, adSlot.getAdloadSeq());
        create.putString(260019, adSlot.getPrimeRit());
        create.putInt(260020, adSlot.getAdType());
        create.putString(260021, adSlot.getBidAdm());
        create.putString(260022, adSlot.getUserData());
        create.putObject(260023, adSlot.getAdLoadType());
        // The reward name and amount are fetched on each read, so values set on the slot after the
        // build still show up.
        create.putObject(260024, new ValueSet.ValueGetter<String>() {
            @Override // com.bykv.vk.openvk.api.proto.ValueSet.ValueGetter
            public String get() {
                return adSlot.getRewardName();
            }
        });
        create.putObject(260025, new ValueSet.ValueGetter<Integer>() {
            @Override // com.bykv.vk.openvk.api.proto.ValueSet.ValueGetter
            public Integer get() {
                return adSlot.getRewardAmount();
            }
        });
        create.putObject(260026, adSlot.getMediationAdSlot());
        return create.build();
    }
}
