/*
 * Packs a LocationProvider's latitude and longitude into a ValueSet under 262001 and 262002, or
 * returns null for a null provider; j_2 calls it on every read of its location entry.
 */
package com.bytedance.sdk.openadsdk.z.if_.z;

import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.LocationProvider;

import valueset.ValueSetBuilder;

public class z_2 {
    public static final ValueSet if__3(LocationProvider locationProvider) {
        ValueSetBuilder create = ValueSetBuilder.create();
        if (locationProvider == null) {
            return null;
        }
        create.values.put(262001, locationProvider.getLatitude());
        create.values.put(262002, locationProvider.getLongitude());
        return create.build();
    }
}
