/*
 * Gson model of a search entry.
 */
package app.report.model

import com.google.gson.annotations.SerializedName

/**
 * source can be reassigned after parsing.
 */
data class SearchField(
    @SerializedName("source") var source: Int?,
    @SerializedName("key_word") val keyWord: String?,
    @SerializedName("num") val num: Int?
)
