/*
 * Holds device and app environment fields that Gson serialises under the keys in the
 * SerializedName annotations. The class has hand-written toString, equals and hashCode, so two
 * instances with the same field values compare as equal and hash alike. The channel value is not a
 * constructor argument: it is a fixed constant that is still serialised and compared.
 */
package app.report.model

import com.google.gson.annotations.SerializedName

class EnvironmentInfo(
    @SerializedName("Model") val model: String?,
    @SerializedName("os") val os: Int?,
    @SerializedName("os_ver") val osVersion: String?,
    @SerializedName("brand") val brand: String?,
    @SerializedName("net-env") val netEnv: Int?,
    @SerializedName("package_name") val packageName: String?,
    @SerializedName("resolution") val resolution: String?,
    @SerializedName("first_launch_ts") val firstLaunchTs: Long?,
    @SerializedName("app_ver_code") val appVersionCode: Int?
) {
    /**
     * The channel is the same constant in every instance, but Gson still writes it as
     * package_channel. It also takes part in equals and hashCode.
     */
    @SerializedName("package_channel")
    val channel = "cm_yingyonghui_mubao"

    /**
     * The labels in this text (for example version, firstLaunchTs) differ from the JSON keys, so
     * they are not a serialised form.
     */
    override fun toString(): String {
        return "Environment(channel=$channel, model=$model, os=$os, os_ver=$osVersion, brand=$brand, " +
                "net_env=$netEnv, package_name=$packageName, resolution=$resolution, " +
                "firstLaunchTs=$firstLaunchTs, version=$appVersionCode)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EnvironmentInfo) return false

        if (channel != other.channel) return false
        if (model != other.model) return false
        if (os != other.os) return false
        if (osVersion != other.osVersion) return false
        if (brand != other.brand) return false
        if (netEnv != other.netEnv) return false
        if (packageName != other.packageName) return false
        if (resolution != other.resolution) return false
        if (firstLaunchTs != other.firstLaunchTs) return false
        if (appVersionCode != other.appVersionCode) return false

        return true
    }

    /**
     * Fields are combined in the same order that equals checks them, using the 31-multiplier
     * scheme, and each null field adds 0. For example, with every constructor field null, the
     * result is channel.hashCode() times 31 to the ninth power, with Int overflow.
     */
    override fun hashCode(): Int {
        var result = channel.hashCode()
        result = 31 * result + (model?.hashCode() ?: 0)
        result = 31 * result + (os?.hashCode() ?: 0)
        result = 31 * result + (osVersion?.hashCode() ?: 0)
        result = 31 * result + (brand?.hashCode() ?: 0)
        result = 31 * result + (netEnv?.hashCode() ?: 0)
        result = 31 * result + (packageName?.hashCode() ?: 0)
        result = 31 * result + (resolution?.hashCode() ?: 0)
        result = 31 * result + (firstLaunchTs?.hashCode() ?: 0)
        result = 31 * result + (appVersionCode?.hashCode() ?: 0)
        return result
    }
}
