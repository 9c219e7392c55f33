/*
 * Declares the Room database of session records, its DAO interface, and hand-written
 * implementations of both. The database builds the `launch` table, keyed by sid, through
 * tablesOpenHelper and lends one lazily made LaunchRecordDaoImpl. The DAO reads rows with raw
 * SELECTs mapped column by column into LaunchRecord and writes through execSQL on the writable
 * database.
 */
package com.playlat.statistics.room

import androidx.room.Dao
import androidx.room.Database
import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import app.report.model.LaunchRecord
import com.lanlevel.ellatia.room.db.tablesOpenHelper

/** The app's sessions: start, end and duration of each ("launchs"). */
@Database(entities = [LaunchRecord::class], version = 1)
abstract class LaunchEllatiaDatabase : RoomDatabase() {
    abstract fun launchRecordDao(): LaunchRecordDao
}

@Dao
interface LaunchRecordDao {
    fun findByValue(sid: String): LaunchRecord?

    fun getAll(): List<LaunchRecord>

    fun insert(record: LaunchRecord)

    fun update(record: LaunchRecord)

    fun deleteAll()
}

/** What Room's compiler would generate for LaunchEllatiaDatabase and its DAO. */
class LaunchEllatiaDatabase_Impl : LaunchEllatiaDatabase() {
    private val dao by lazy { LaunchRecordDaoImpl(this) }

    override fun launchRecordDao(): LaunchRecordDao = dao

    override fun createOpenHelper(config: DatabaseConfiguration) = tablesOpenHelper(
        config,
        "CREATE TABLE IF NOT EXISTS `launch` (`sid` TEXT PRIMARY KEY NOT NULL, `duration` INTEGER, `endTs` INTEGER, `startTs` INTEGER)"
    )

    override fun createInvalidationTracker() = InvalidationTracker(this, "launch")

    override fun clearAllTables() = openHelper.writableDatabase.execSQL("DELETE FROM `launch`")
}

class LaunchRecordDaoImpl(private val database: RoomDatabase) : LaunchRecordDao {
    /**
     * Appends the where clause to the SELECT and binds args in order, then steps the cursor until
     * moveToNext fails, building one LaunchRecord per row; use closes the cursor after toList has
     * read every row.
     */
    private fun query(where: String, vararg args: Any): List<LaunchRecord> =
        database.query("SELECT * FROM `launch`$where", arrayOf(*args)).use { cursor ->
            generateSequence { if (cursor.moveToNext()) cursor else null }.map {
                LaunchRecord(
                    it.getLong(it.getColumnIndexOrThrow("duration")),
                    it.getLong(it.getColumnIndexOrThrow("endTs")),
                    it.getString(it.getColumnIndexOrThrow("sid")),
                    it.getLong(it.getColumnIndexOrThrow("startTs"))
                )
            }.toList()
        }

    /**
     * sid is the primary key, so at most one row matches; null when none does.
     */
    override fun findByValue(sid: String) = query(" WHERE `sid` = ?", sid).firstOrNull()

    override fun getAll() = query("")

    /**
     * INSERT OR REPLACE overwrites any row with the same sid instead of failing on the key.
     */
    override fun insert(record: LaunchRecord) = database.openHelper.writableDatabase.execSQL(
        "INSERT OR REPLACE INTO `launch` (`sid`,`duration`,`endTs`,`startTs`) VALUES (?,?,?,?)",
        arrayOf(record.sid, record.duration, record.endTs, record.startTs)
    )

    /**
     * Matches only by sid, so a record with no stored row changes nothing.
     */
    override fun update(record: LaunchRecord) = database.openHelper.writableDatabase.execSQL(
        "UPDATE `launch` SET `duration` = ?, `endTs` = ?, `startTs` = ? WHERE `sid` = ?",
        arrayOf(record.duration, record.endTs, record.startTs, record.sid)
    )

    override fun deleteAll() = database.openHelper.writableDatabase.execSQL("DELETE FROM `launch`")
}
