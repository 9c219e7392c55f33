/*
 * Top-level report payload that bundles environment, identity, event and launch lists with a Long
 * ts.
 */
package app.report.model

import com.google.gson.annotations.SerializedName

/**
 * The JSON key launches binds to the property launchs.
 */
data class ReportedData(
    @SerializedName("environment") val environment: EnvironmentInfo?,
    @SerializedName("events") val events: List<EventRecord>?,
    @SerializedName("identity") val identity: IdentityInfo?,
    @SerializedName("launches") val launchs: List<LaunchRecord>?,
    @SerializedName("ts") val ts: Long?
)
