/*
 * Stores one app launch session as a Room row in the "launch" table, keyed by sid, and the same
 * object can be serialised with Gson. Equality and hashing cover all four fields.
 */
package app.report.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

@Entity(tableName = "launch")
class LaunchRecord(
    @SerializedName("duration")
    var duration: Long?,
    @SerializedName("end_ts")
    var endTs: Long?,
    @PrimaryKey
    @SerializedName("sid")
    val sid: String,
    @SerializedName("start_ts")
    val startTs: Long?
) {
    override fun toString(): String {
        return "LaunchsItem(duration=$duration, endts=$endTs, sid=$sid, startts=$startTs)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LaunchRecord) return false

        if (duration != other.duration) return false
        if (endTs != other.endTs) return false
        if (sid != other.sid) return false
        if (startTs != other.startTs) return false

        return true
    }

    override fun hashCode(): Int {
        // A null duration becomes 0 before hashing, which gives 0, the same value a null field
        // contributes elsewhere.
        var result = (duration ?: 0).hashCode()
        result = 31 * result + (endTs?.hashCode() ?: 0)
        result = 31 * result + sid.hashCode()
        result = 31 * result + (startTs?.hashCode() ?: 0)
        return result
    }
}
