package app.report.model

import com.google.gson.annotations.SerializedName as JsonName

/**
 * The property launchs is written under the key "launches", so renaming it leaves the wire format
 * unchanged.
 */
data class ReportedData(
    @JsonName("environment") val environment: EnvironmentInfo?,
    @JsonName("events") val events: List<EventRecord>?,
    @JsonName("identity") val identity: IdentityInfo?,
    @JsonName("launches") val launchs: List<LaunchRecord>?,
    @JsonName("ts") val ts: Long?
)
