/*
 * A sub-menu entry that extends BaseInfo, with install flag, location, page name, page id and page
 * type mapped through Gson annotations.
 */
package com.lanlevel.ellatia.network.response

import com.lanlevel.ellatia.network.data.BaseInfo
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class SubMenuDTO : BaseInfo() {
    @Expose
    @SerializedName("isInstall")
    var isInstall = 0
    /**
     * isSelect has no Expose, so a Gson built with excludeFieldsWithoutExposeAnnotation skips it.
     */
    var isSelect = 0

    @Expose
    @SerializedName("locationId")
    var locationId = 0

    @Expose
    @SerializedName("pageName")
    var pageName: String? = null

    @Expose
    @SerializedName("pageId")
    var pageId = 0

    @Expose
    @SerializedName("pageType")
    var pageType = 0
}
