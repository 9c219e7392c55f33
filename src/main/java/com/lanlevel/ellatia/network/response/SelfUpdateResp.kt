package com.lanlevel.ellatia.network.response

/** The update data SelfUpdateManager.dealUpdateData takes (filled from the config's app_info). */
class SelfUpdateResp {
    var title: String? = null
    var content: String? = null
    /**
     * ver and totalSize stay 0 when the data carries no value, and the String fields stay null.
     */
    var ver: Long = 0L
    var verName: String? = null
    var fileUrl: String? = null
    var md5: String? = null
    var totalSize: Long = 0L
}
