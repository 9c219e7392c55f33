/*
 * Converts a TTCustomController into a ValueSet keyed by integers in the 2621xx range. Apart from
 * the mediation privacy config, every entry is a ValueGetter that calls the controller when it is
 * read. Permission answers and device values therefore reflect the controller at read time, not at
 * build time. The location entry goes through z_2.if__3 on each read, producing a new
 * latitude/longitude ValueSet or null. A null controller yields null.
 */
package com.bytedance.sdk.openadsdk.z.if_.z;

import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.TTCustomController;

import valueset.ValueSetBuilder;

public class j_2 {
    public static final ValueSet if__3(final TTCustomController tTCustomController) {
        ValueSetBuilder create = ValueSetBuilder.create();
        if (tTCustomController == null) {
            return null;
        }
        // Each anonymous getter captures the controller and nothing is cached, so reading the same
        // key twice calls the controller twice.
        create.putObject(262101, new ValueSet.ValueGetter<Boolean>() {
            @Override // com.bykv.vk.openvk.api.proto.ValueSet.ValueGetter
            public Boolean get() {
                return tTCustomController.isCanUseLocation();
            }
        });
        // Yields null whenever getTTLocation returns null, because z_2.if__3 maps a null provider
        // to null.
        create.putObject(262102, new ValueSet.ValueGetter<ValueSet>() {
            @Override // com.bykv.vk.openvk.api.proto.ValueSet.ValueGetter
            public ValueSet get() {
                return z_2.if__3(tTCustomController.getTTLocation());
            }
        });
        create.putObject(262103, new ValueSet.ValueGetter<Boolean>() {
            @Override // com.bykv.vk.openvk.api.proto.ValueSet.ValueGetter
            public Boolean get() {
                // alist is called as it stands, and its Boolean is passed through unchanged.
                return tTCustomController.alist();
            }
        });
        create.putObject(262104, new ValueSet.ValueGetter<Boolean>() {
            @Override // com.bykv.vk.openvk.api.proto.ValueSet.ValueGetter
            public Boolean get() {
                return tTCustomController.isCanUsePhoneState();
            }
        });
        create.putObject(262105, new ValueSet.ValueGetter<String>() {
            @Override // com.bykv.vk.openvk.api.proto.ValueSet.ValueGetter
            public String get() {
                return tTCustomController.getDevImei();
            }
        });
        create.putObject(262106, new ValueSet.ValueGetter<Boolean>() {
            @Override // com.bykv.vk.openvk.api.proto.ValueSet.ValueGetter
            public Boolean get() {
                return tTCustomController.isCanUseWifiState();
            }
        });
        create.putObject(262107, new ValueSet.ValueGetter<String>() {
            @Override // com.bykv.vk.openvk.api.proto.ValueSet.ValueGetter
            public String get() {
                return tTCustomController.getMacAddress();
            }
        });
        create.putObject(262108, new ValueSet.ValueGetter<Boolean>() {
            @Override // com.bykv.vk.openvk.api.proto.ValueSet.ValueGetter
            public Boolean get() {
                return tTCustomController.isCanUseWriteExternal();
            }
        });
        create.putObject(262109, new ValueSet.ValueGetter<String>() {
            @Override // com.bykv.vk.openvk.api.proto.ValueSet.ValueGetter
            public String get() {
                return tTCustomController.getDevOaid();
            }
        });
        create.putObject(262110, new ValueSet.ValueGetter<Boolean>() {
            @Override // com.bykv.vk.openvk.api.proto.ValueSet.ValueGetter
            public Boolean get() {
                return tTCustomController.isCanUseAndroidId();
            }
        });
        // Unlike the other entries, this one is converted eagerly, once, from the privacy config
        // present at build time; a null config stores null. Keys 262111 to 262113 are put out of
        // numeric order, each exactly once.
        create.putObject(262113, tTCustomController.getMediationPrivacyConfig() != null ? com.bytedance.sdk.openadsdk.mediation.init.if_.if_.if_.x_2.if__3(tTCustomController.getMediationPrivacyConfig()) : null);
        create.putObject(262112, new ValueSet.ValueGetter<String>() {
            @Override // com.bykv.vk.openvk.api.proto.ValueSet.ValueGetter
            public String get() {
                return tTCustomController.getAndroidId();
            }
        });
        create.putObject(262111, new ValueSet.ValueGetter<Boolean>() {
            @Override // com.bykv.vk.openvk.api.proto.ValueSet.ValueGetter
            public Boolean get() {
                return tTCustomController.isCanUsePermissionRecordAudio();
            }
        });
        return create.build();
    }
}
