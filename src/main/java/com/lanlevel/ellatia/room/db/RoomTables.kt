package com.lanlevel.ellatia.room.db

import androidx.room.DatabaseConfiguration
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper

/**
 * The open helper of a hand-written Room database: creates its tables on first open. The DAOs are
 * the checked-in Room classes (EllatiaDaoImpl, EventDaoImpl) and LaunchRecordDaoImpl.
 */
fun tablesOpenHelper(config: DatabaseConfiguration, vararg createTables: String): SupportSQLiteOpenHelper =
    config.sqliteOpenHelperFactory.create(
        SupportSQLiteOpenHelper.Configuration.builder(config.context)
            .name(config.name)
            .callback(object : SupportSQLiteOpenHelper.Callback(1) {
                // The statements run once, in the given order, only when the database file is
                // first created.
                override fun onCreate(db: SupportSQLiteDatabase) = createTables.forEach(db::execSQL)

                // The body is empty, so an upgrade leaves the stored tables exactly as they were.
                override fun onUpgrade(db: SupportSQLiteDatabase, oldVersion: Int, newVersion: Int) {}
            })
            .build()
    )
