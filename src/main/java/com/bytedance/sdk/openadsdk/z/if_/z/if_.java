/*
 * Converts an AdConfig into a ValueSet keyed by integers in the 2610xx range. Most fields are read
 * once, during the build. The plugin update config, age group and theme status are stored as
 * ValueGetter objects that call back into the captured AdConfig each time they are read, so later
 * changes to those three show up. The custom controller and the mediation config are nested as
 * ValueSets built by their own converters, or stored as null when absent.
 */
package com.bytedance.sdk.openadsdk.z.if_.z;

import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.AdConfig;
import com.bytedance.sdk.openadsdk.TTCustomController;

import valueset.ValueSetBuilder;

public class if_ {
    public static final ValueSet if__3(final AdConfig adConfig) {
        ValueSetBuilder create = ValueSetBuilder.create();
        // A null config yields null rather than an empty set, and the builder made above is
        // dropped.
        if (adConfig == null) {
            return null;
        }
        create.putString(261001, adConfig.getAppId());
        create.putString(261002, adConfig.getAppName());
        create.putBoolean(261003, adConfig.isPaid());
        create.putString(261004, adConfig.getKeywords());
        create.putString(261005, adConfig.getData());
        create.putInt(261006, adConfig.getTitleBarTheme());
        create.putBoolean(261007, adConfig.isAllowShowNotify());
        create.putBoolean(261008, adConfig.isDebug());
        create.putObject(261009, adConfig.getDirectDownloadNetworkType());
        create.putBoolean(261010, adConfig.isUseTextureView());
        create.putBoolean(261011, adConfig.isSupportMultiProcess());
        TTCustomController customController = adConfig.getCustomController();
        create.putObject(261012, customController != null ? j_2.if__3(customController) : null);
        // The getter holds a reference to adConfig, so the config stays reachable for as long as
        // the built ValueSet does.
        create.putObject(261013, new ValueSet.ValueGetter<Integer>() {
            @Override // com.bykv.vk.openvk.api.proto.ValueSet.ValueGetter
            public Integer get() {
                return adConfig.getPluginUpdateConfig();
            }
        });
        create.putObject(261014, new ValueSet.ValueGetter<Integer>() {
            @Override // com.bykv.vk.openvk.api.proto.ValueSet.ValueGetter
            public Integer get() {
                return adConfig.getAgeGroup();
            }
        });
        create.putObject(261015, new ValueSet.ValueGetter<Integer>() {
            @Override // com.bykv.vk.openvk.api.proto.ValueSet.ValueGetter
            public Integer get() {
                return adConfig.getThemeStatus();
            }
        });
        // Converted once here, at build time, unlike the getter-backed entries above.
        create.putObject(261016, adConfig.getMediationConfig() != null ? com.bytedance.sdk.openadsdk.mediation.init.if_.if_.if_.if_.if__3(adConfig.getMediationConfig()) : null);
        create.putBoolean(261017, adConfig.isUseMediation());
        return create.build();
    }
}
