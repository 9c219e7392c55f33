package app.report.model

import com.google.gson.annotations.SerializedName as JsonName

/**
 * source is a var, so it can be changed after mapping without copying the object.
 */
data class SearchField(
    @JsonName("source") var source: Int?,
    @JsonName("key_word") val keyWord: String?,
    @JsonName("num") val num: Int?
)
