/*
 * Holds a mode, page and number that Gson serialises as "mode", "page" and "num". Equality and
 * hashing are written by hand over all three fields.
 */
package app.report.model

import com.google.gson.annotations.SerializedName

class OpenShowRecord(@SerializedName("mode") var mode: Int?, @SerializedName("page") val page: Int?, @SerializedName("num") val num: Int?
) {
    override fun toString(): String {
        return "OpenShow(mode=$mode, page=$page, num=$num)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OpenShowRecord) return false

        if (mode != other.mode) return false
        if (page != other.page) return false
        if (num != other.num) return false

        return true
    }

    override fun hashCode(): Int {
        // A null mode is replaced by 0, and Int 0 hashes to 0.
        var result = (mode ?: 0).hashCode()
        result = 31 * result + (page?.hashCode() ?: 0)
        result = 31 * result + (num?.hashCode() ?: 0)
        return result
    }
}
