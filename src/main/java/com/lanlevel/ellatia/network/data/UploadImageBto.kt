/*
 * Upload reply; urls stays null when the reply omits it.
 */
package com.lanlevel.ellatia.network.data

class UploadImageBto : BaseInfo() {
    var urls: List<String>? = null
}
