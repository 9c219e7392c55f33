/*
 * Binds an EventRecord to a prepared UPDATE that rewrites every column of the events row whose id
 * equals the record's id.
 */
package data.event;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.report.model.EventRecord;

public final class EventUpdateAdapter extends EntityDeletionOrUpdateAdapter {
    public EventUpdateAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object obj) {
        EventRecord record = (EventRecord) obj;
        // Parameters 1 to 6 follow the SET clause order (id, sid, count, eventid, params,
        // version), and null fields become SQL NULL.
        supportSQLiteStatement.bindLong(1, record.id);
        String str = record.sid;
        if (str == null) {
            supportSQLiteStatement.bindNull(2);
        } else {
            supportSQLiteStatement.bindString(2, str);
        }
        Integer num = record.count;
        if (num == null) {
            supportSQLiteStatement.bindNull(3);
        } else {
            supportSQLiteStatement.bindLong(3, num.intValue());
        }
        String str2 = record.eventId;
        if (str2 == null) {
            supportSQLiteStatement.bindNull(4);
        } else {
            supportSQLiteStatement.bindString(4, str2);
        }
        String str3 = record.params;
        if (str3 == null) {
            supportSQLiteStatement.bindNull(5);
        } else {
            supportSQLiteStatement.bindString(5, str3);
        }
        Integer num2 = record.version;
        if (num2 == null) {
            supportSQLiteStatement.bindNull(6);
        } else {
            supportSQLiteStatement.bindLong(6, num2.intValue());
        }
        // Parameter 7 fills the WHERE clause with the same id as parameter 1, so the row keeps its
        // key. For example, id 5 gives SET id = 5 … WHERE id = 5.
        supportSQLiteStatement.bindLong(7, record.id);
    }

    @Override
    public final String createQuery() {
        // With OR ABORT, any constraint violation fails this statement and throws instead of
        // skipping the row.
        return "UPDATE OR ABORT `events` SET `id` = ?,`sid` = ?,`count` = ?,`eventid` = ?,`params` = ?,`version` = ? WHERE `id` = ?";
    }
}
