package store

import android.content.Context
import androidx.room.Room
import app.report.model.LaunchRecord
import com.playlat.statistics.room.LaunchEllatiaDatabase

/** The sessions database ("launchs"), built on first use. */
object LaunchEventStore {
    @JvmField
    var database: LaunchEllatiaDatabase? = null

    /**
     * Same pattern as EventStore: built once and kept in database, rebuilt after database is set
     * to null, with main-thread queries allowed.
     */
    @JvmStatic
    fun recordDao(context: Context) = (database ?: Room.databaseBuilder(context.applicationContext, LaunchEllatiaDatabase::class.java, "launchs")
        .allowMainThreadQueries().build().also { database = it }).launchRecordDao()

    /** Writes of one session record, each opening the database when needed. */
    object dao {
        // Every write goes through recordDao, so the first write builds the database.
        fun insert(context: Context, record: LaunchRecord) = recordDao(context).insert(record)

        fun update(context: Context, record: LaunchRecord) = recordDao(context).update(record)
    }
}
