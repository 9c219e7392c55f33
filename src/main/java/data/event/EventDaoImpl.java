/*
 * Room data access for the events table. Reads map cursor rows to EventRecord objects by column
 * name. Writes run inside a database transaction that commits only if the adapter call returns
 * without throwing. The three adapters made in the constructor share one RoomDatabase and each
 * holds its own prepared SQL. Every method first asserts it is not inside a suspending
 * transaction, so these blocking calls must be made outside one.
 */
package data.event;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;

import app.report.model.EventRecord;

public final class EventDaoImpl implements EventDao {

    public final EventInsertAdapter insertAdapter;
    public final EventUpdateAdapter updateAdapter;
    public final EventDeleteAllStatement deleteAdapter;
    public final RoomDatabase database;

    /**
     * All adapters are bound to this same database, so their statements run inside the
     * transactions these methods open.
     */
    public EventDaoImpl(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.insertAdapter = new EventInsertAdapter(roomDatabase);
        this.updateAdapter = new EventUpdateAdapter(roomDatabase);
        this.deleteAdapter = new EventDeleteAllStatement(roomDatabase);
    }

    @Override
    public final ArrayList getAll() {
        // A pooled query with zero bind arguments; the finally block releases it so the pool can
        // reuse it.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM events", 0);
        this.database.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(this.database, acquire, false, null);
        try {
            // Column positions are looked up by name once, before the loop; a missing column
            // throws rather than reading the wrong field.
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "sid");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "count");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "eventid");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "params");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "version");
            // The list is sized to the row count, and an empty table yields an empty list, not
            // null.
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                // id is read as a primitive long, while sid, count, eventid, params and version
                // turn SQL NULL into Java null rather than 0 or an empty string.
                arrayList.add(new EventRecord(query.getLong(columnIndexOrThrow), query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2), query.isNull(columnIndexOrThrow3) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow3)), query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4), query.isNull(columnIndexOrThrow5) ? null : query.getString(columnIndexOrThrow5), query.isNull(columnIndexOrThrow6) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow6))));
            }
            return arrayList;
        } finally {
            query.close();
            acquire.release();
        }
    }

    @Override
    public final EventRecord findByEventIdAndParams(String str, String str2) {
        // The arguments bind in order to the two placeholders: eventid matches str and params
        // matches str2.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM events WHERE eventid=? AND params=?", 2);
        acquire.bindString(1, str);
        acquire.bindString(2, str2);
        this.database.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(this.database, acquire, false, null);
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "sid");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "count");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "eventid");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "params");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "version");
            EventRecord eventRecord = null;
            // Only the first matching row is used. If several rows share the pair, the rest are
            // ignored, and with no match the method returns null.
            if (query.moveToFirst()) {
                eventRecord = new EventRecord(query.getLong(columnIndexOrThrow), query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2), query.isNull(columnIndexOrThrow3) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow3)), query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4), query.isNull(columnIndexOrThrow5) ? null : query.getString(columnIndexOrThrow5), query.isNull(columnIndexOrThrow6) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow6)));
            }
            return eventRecord;
        } finally {
            // Cleanup runs on both success and exception, so a failed column lookup still frees
            // the cursor and the pooled query.
            query.close();
            acquire.release();
        }
    }

    @Override
    public void delete() {
        this.database.assertNotSuspendingTransaction();
        // The shared statement is taken before the transaction and returned after endTransaction,
        // so it is released even when the delete throws.
        SupportSQLiteStatement acquire = this.deleteAdapter.acquire();
        this.database.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            // Without this call endTransaction rolls back, so a failing delete leaves the table
            // unchanged.
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.deleteAdapter.release(acquire);
        }
    }

    @Override
    public void insert(EventRecord eventRecord) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // The adapter binds the record and runs its INSERT. A constraint failure throws, skips
            // setTransactionSuccessful, and nothing is committed.
            this.insertAdapter.insert(eventRecord);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void update(EventRecord eventRecord) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // handle runs the UPDATE keyed on the record's id. A record whose id is not in the
            // table changes no row and raises no error.
            this.updateAdapter.handle(eventRecord);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }
}
