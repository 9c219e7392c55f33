package app.ads

/**
 * What an ad SDK reports about one ad (also imported as adinfo.AdInfoData and model.AdInfoData):
 * the holders write the five fields, and the screens read them under the names they use.
 */
class AdInfoData {
    /**
     * Every alias below reads or writes one of these five fields with no storage of its own, so
     * setting showId also changes requestId and adKey.
     */
    @JvmField
    var adNetworkRequestId: String? = null

    @JvmField
    var adNetworkType: String? = null

    @JvmField
    var ecpm: String? = null

    @JvmField
    var placementId: String? = null

    /**
     * headBiding and headerBidding are one value, so writing either name changes both.
     */
    @JvmField
    var headBiding: Boolean = false

    /** The show id (ATAdInfo.showId), also read as requestId and adKey. */
    var showId: String?
        get() = adNetworkRequestId
        set(value) {
            adNetworkRequestId = value
        }

    val requestId: String? get() = adNetworkRequestId

    val adKey: String? get() = adNetworkRequestId

    /** The ad network (ATAdInfo.networkFirmId), also read as adSource, partnerId, adType and duration. */
    var networkFirmId: String?
        get() = adNetworkType
        set(value) {
            adNetworkType = value
        }

    val adSource: String? get() = adNetworkType

    val partnerId: String? get() = adNetworkType

    val adType: String? get() = adNetworkType

    /**
     * Despite its name, duration returns the network type string, not a time.
     */
    val duration: String? get() = adNetworkType

    /** The network's placement id, also read as adId, adPlacement and adCodeId. */
    val adId: String? get() = placementId

    val adPlacement: String? get() = placementId

    val adCodeId: String? get() = placementId

    /** The ecpm, also read as adFormat. */
    val adFormat: String? get() = ecpm

    var headerBidding: Boolean
        get() = headBiding
        set(value) {
            headBiding = value
        }
}
