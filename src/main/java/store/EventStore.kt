/*
 * Lazily opens one Room database of analytics events and routes lookups and writes through its
 * DAO. Every call passes a Context in case the database is not open yet.
 */
package store

import android.content.Context
import androidx.room.Room
import app.report.model.EventRecord
import com.playlat.statistics.room.EventEllatiaDatabase

/** The analytics events database ("events"), built on first use; also reached as storage.EventStorage. */
object EventStore {
    @JvmField
    var db: EventEllatiaDatabase? = null

    /**
     * The database is built from the application context, so the cached instance holds no
     * activity. allowMainThreadQueries lets these calls run on the main thread without Room
     * throwing.
     */
    @JvmStatic
    fun dao(context: Context) = (db ?: Room.databaseBuilder(context.applicationContext, EventEllatiaDatabase::class.java, "events")
        .allowMainThreadQueries().build().also { db = it }).eventDao()

    @JvmStatic
    fun find(context: Context, eventName: String, params: String): EventRecord? = dao(context).find(eventName, params)

    @JvmStatic
    fun insert(context: Context, record: EventRecord) = dao(context).insert(record)

    @JvmStatic
    fun update(context: Context, record: EventRecord) = dao(context).update(record)
}
