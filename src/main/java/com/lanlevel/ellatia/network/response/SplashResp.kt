/*
 * Extends BaseInfo with splash fields; none carry serialization annotations.
 */
package com.lanlevel.ellatia.network.response

import com.lanlevel.ellatia.network.data.BaseInfo

class SplashResp : BaseInfo() {
    var interval: Int = 0
    var isMindInstalled: Int = 0
    var isShow = false
    var date = ""
}
