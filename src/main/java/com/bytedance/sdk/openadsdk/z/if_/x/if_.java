/*
 * Adapts a TTAppDownloadListener to the Bridge interface. A caller passes an integer event code
 * and a ValueSet of positional arguments. call unpacks those arguments by index and invokes the
 * matching listener method, while values() returns the ValueSet set at construction. The only
 * state is the listener and that ValueSet, and neither changes after construction.
 */
package com.bytedance.sdk.openadsdk.z.if_.x;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;

import valueset.ValueSetBuilder;

public class if_ implements Bridge {
    /**
     * May be null, in which case call returns null without reading its arguments.
     */
    private final TTAppDownloadListener x;
    private ValueSet if__3;

    public if_(TTAppDownloadListener tTAppDownloadListener) {
        this.x = tTAppDownloadListener;
        // Starts as ValueSetBuilder.EMPTY and no shown code reassigns it, so values() returns this
        // same set every time.
        this.if__3 = ValueSetBuilder.EMPTY;
    }

    // Forwards download events, identified by their code, to the wrapped listener.
    @Override // com.bykv.vk.openvk.api.proto.Bridge
    public <T> T call(int i, ValueSet valueSet, Class<T> cls) {
        TTAppDownloadListener tTAppDownloadListener = this.x;
        if (tTAppDownloadListener == null) {
            return null;
        }
        // Codes 221105 and 221106 are tested first and 221101 to 221104 go to the switch; any
        // other code matches nothing and does nothing. Arguments are read by position: for 221102
        // the listener gets longValue(0), then longValue(1), then the strings at 2 and 3.
        if (i == 221105) {
            tTAppDownloadListener.onDownloadFinished(valueSet.longValue(0), valueSet.objectValue(1, String.class), valueSet.objectValue(2, String.class));
        } else if (i == 221106) {
            tTAppDownloadListener.onInstalled(valueSet.objectValue(0, String.class), valueSet.objectValue(1, String.class));
        } else {
            switch (i) {
                case 221101:
                    tTAppDownloadListener.onIdle();
                    break;
                case 221102:
                    tTAppDownloadListener.onDownloadActive(valueSet.longValue(0), valueSet.longValue(1), valueSet.objectValue(2, String.class), valueSet.objectValue(3, String.class));
                    break;
                case 221103:
                    tTAppDownloadListener.onDownloadPaused(valueSet.longValue(0), valueSet.longValue(1), valueSet.objectValue(2, String.class), valueSet.objectValue(3, String.class));
                    break;
                case 221104:
                    tTAppDownloadListener.onDownloadFailed(valueSet.longValue(0), valueSet.longValue(1), valueSet.objectValue(2, String.class), valueSet.objectValue(3, String.class));
                    break;
            }
        }
        // The result is null for every code, whatever type cls asks for.
        return null;
    }

    @Override // com.bykv.vk.openvk.api.proto.Bridge
    public ValueSet values() {
        return this.if__3;
    }
}
