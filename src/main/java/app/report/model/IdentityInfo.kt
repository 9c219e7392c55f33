/*
 * Holds device and user identifiers that Gson serialises under snake_case keys. Every field is
 * nullable. Equality and hashing are written by hand over all seven fields, so instances with the
 * same values count as equal.
 */
package app.report.model

import com.google.gson.annotations.SerializedName

class IdentityInfo(
    @SerializedName("android_id") val androidId: String?, @SerializedName("imei") val imei: String?, @SerializedName("oaid") val oaid: String?, @SerializedName("trusted_id") val trustedId: String?, @SerializedName("uid") val uid: String?, @SerializedName("web_ua") val webUa: String?, @SerializedName("wid") val wid: String?
) {
    override fun toString(): String {
        return "Identity(android_id=$androidId, imei=$imei, oaid=$oaid, trusted_id=$trustedId, uid=$uid, " + "webUa=$webUa, wid=$wid)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is IdentityInfo) return false

        // Fields are compared one by one with ==, which treats two nulls as equal.
        if (androidId != other.androidId) return false
        if (imei != other.imei) return false
        if (oaid != other.oaid) return false
        if (trustedId != other.trustedId) return false
        if (uid != other.uid) return false
        if (webUa != other.webUa) return false
        if (wid != other.wid) return false

        return true
    }

    /**
     * Each null field contributes 0 before the next multiply by 31. For example, if only wid is
     * set, the result is wid.hashCode().
     */
    override fun hashCode(): Int {
        var result = androidId?.hashCode() ?: 0
        result = 31 * result + (imei?.hashCode() ?: 0)
        result = 31 * result + (oaid?.hashCode() ?: 0)
        result = 31 * result + (trustedId?.hashCode() ?: 0)
        result = 31 * result + (uid?.hashCode() ?: 0)
        result = 31 * result + (webUa?.hashCode() ?: 0)
        result = 31 * result + (wid?.hashCode() ?: 0)
        return result
    }
}
