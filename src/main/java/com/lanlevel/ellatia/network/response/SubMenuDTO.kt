package com.lanlevel.ellatia.network.response

import com.lanlevel.ellatia.network.data.BaseInfo
import com.google.gson.annotations.Expose as Exposed
import com.google.gson.annotations.SerializedName

class SubMenuDTO : BaseInfo() {
    /**
     * isInstall is an Int flag keyed "isInstall"; its default is zero.
     */
    @Exposed
    @SerializedName("isInstall")
    var isInstall = 0
    var isSelect = 0

    @Exposed
    @SerializedName("locationId")
    var locationId = 0

    @Exposed
    @SerializedName("pageName")
    var pageName: String? = null

    @Exposed
    @SerializedName("pageId")
    var pageId = 0

    @Exposed
    @SerializedName("pageType")
    var pageType = 0
}
