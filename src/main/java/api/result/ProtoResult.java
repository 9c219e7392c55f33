/*
 * Immutable carrier for the Result interface: the constructor fixes the success flag, status code,
 * message text and value set, and each interface method returns the matching field unchanged.
 */
package api.result;

import com.bykv.vk.openvk.api.proto.Result;
import com.bykv.vk.openvk.api.proto.ValueSet;

public final class ProtoResult implements Result {

    /**
     * The fields are public and final, so callers can read them directly as well as through the
     * accessors.
     */
    public final boolean success;
    public final int statusCode;
    public final String text;
    public final ValueSet payload;

    public ProtoResult(final boolean success, final int statusCode, final String text, final ValueSet payload) {
        this.success = success;
        this.statusCode = statusCode;
        this.text = text;
        this.payload = payload;
    }

    @Override
    public final int code() {
        return statusCode;
    }

    @Override
    public final boolean isSuccess() {
        return success;
    }

    @Override
    public final String message() {
        return text;
    }

    @Override
    public final ValueSet values() {
        return payload;
    }
}
