/*
 * Declares the Room database of event records and a hand-written implementation that creates the
 * `events` table through tablesOpenHelper and hands out one shared EventDaoImpl.
 */
package com.playlat.statistics.room

import androidx.room.Database
import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import app.report.model.EventRecord
import com.lanlevel.ellatia.room.db.tablesOpenHelper
import data.event.EventDao
import data.event.EventDaoImpl

/** The analytics events kept until they are uploaded ("events"). */
@Database(entities = [EventRecord::class], version = 1)
abstract class EventEllatiaDatabase : RoomDatabase() {
    abstract fun eventDao(): EventDao
}

/** What Room's compiler would generate for EventEllatiaDatabase. */
class EventEllatiaDatabase_Impl : EventEllatiaDatabase() {
    /**
     * Built on first use and kept, so every eventDao() call returns the same DAO bound to this
     * database.
     */
    private val dao by lazy { EventDaoImpl(this) }

    override fun eventDao(): EventDao = dao

    override fun createOpenHelper(config: DatabaseConfiguration) = tablesOpenHelper(
        config,
        "CREATE TABLE IF NOT EXISTS `events` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `sid` TEXT NOT NULL, " +
            "`count` INTEGER, `eventid` TEXT, `params` TEXT, `version` INTEGER)"
    )

    override fun createInvalidationTracker() = InvalidationTracker(this, "events")

    /**
     * Empties the table without dropping it, so new ids keep counting on from the last
     * AUTOINCREMENT value.
     */
    override fun clearAllTables() = openHelper.writableDatabase.execSQL("DELETE FROM `events`")
}
