/*
 * Declares the Room database over the single ellatia table. The subclass supplies by hand the open
 * helper from tablesOpenHelper, the lazily built DAO, the invalidation tracker and the clearing of
 * the table.
 */
package com.lanlevel.ellatia.room.db

import androidx.room.Database
import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import app.ellatia.dao.EllatiaDao
import app.ellatia.dao.EllatiaDaoImpl
import com.lanlevel.ellatia.network.response.Ellatia

/** The local records of dramas: watched ones and followed ones ("ellatia"). */
@Database(entities = [Ellatia::class], version = 1)
abstract class EllatiaDatabase : RoomDatabase() {
    abstract fun ellatiaDao(): EllatiaDao
}

/** What Room's compiler would generate for EllatiaDatabase. */
class EllatiaDatabase_Impl : EllatiaDatabase() {
    private val dao by lazy { EllatiaDaoImpl(this) }

    override fun ellatiaDao(): EllatiaDao = dao

    /**
     * This SQL runs only when the database file is first created, and the helper's upgrade step
     * does nothing. Changing a column here therefore leaves the tables of existing installs as
     * they were.
     */
    override fun createOpenHelper(config: DatabaseConfiguration) = tablesOpenHelper(
        config,
        "CREATE TABLE IF NOT EXISTS `ellatia` (`key` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `aliasName` TEXT, " +
            "`coverUrl` TEXT, `episodeTotal` INTEGER, `followers` INTEGER NOT NULL, `id` INTEGER NOT NULL, `info` TEXT, " +
            "`isEnd` INTEGER, `isFollowing` INTEGER NOT NULL, `leadingRoles` TEXT, `name` TEXT, `tags` TEXT, " +
            "`unlockedEpisodeIndex` INTEGER NOT NULL, `watchingEpisodeCoverUrl` TEXT, `watchingEpisodeIndex` INTEGER NOT NULL, " +
            "`watchingEpisodeVideoUrl` TEXT, `lockedEpisodeIndex` INTEGER NOT NULL, `time` INTEGER NOT NULL)"
    )

    override fun createInvalidationTracker() = InvalidationTracker(this, "ellatia")

    /**
     * Rows are deleted but the table stays. Because the key is AUTOINCREMENT, new keys keep
     * counting up from the largest key used before.
     */
    override fun clearAllTables() = openHelper.writableDatabase.execSQL("DELETE FROM `ellatia`")
}
