/*
 * Binds the six fields of an EventRecord to the positional parameters of a prepared INSERT for the
 * events table. Room runs that statement after bind has filled it.
 */
package data.event;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.report.model.EventRecord;

public final class EventInsertAdapter extends EntityInsertionAdapter {
    public EventInsertAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object obj) {
        // The cast assumes only EventRecord objects are passed; any other object throws
        // ClassCastException.
        EventRecord r = (EventRecord) obj;
        supportSQLiteStatement.bindLong(1, r.id);
        String str = r.sid;
        // Each nullable field is bound as SQL NULL when it is null, because the string and long
        // binders take only real values.
        if (str == null) {
            supportSQLiteStatement.bindNull(2);
        } else {
            supportSQLiteStatement.bindString(2, str);
        }
        Integer num = r.count;
        if (num == null) {
            supportSQLiteStatement.bindNull(3);
        } else {
            supportSQLiteStatement.bindLong(3, num.intValue());
        }
        String str2 = r.eventId;
        if (str2 == null) {
            supportSQLiteStatement.bindNull(4);
        } else {
            supportSQLiteStatement.bindString(4, str2);
        }
        String str3 = r.params;
        if (str3 == null) {
            supportSQLiteStatement.bindNull(5);
        } else {
            supportSQLiteStatement.bindString(5, str3);
        }
        Integer num2 = r.version;
        if (num2 == null) {
            supportSQLiteStatement.bindNull(6);
        } else {
            supportSQLiteStatement.bindLong(6, num2.intValue());
        }
    }

    @Override
    public final String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so a new record with id 0 gets a key chosen by
        // SQLite, while a nonzero id such as 7 is stored as given. With OR ABORT, a constraint
        // conflict fails the statement and throws.
        return "INSERT OR ABORT INTO `events` (`id`,`sid`,`count`,`eventid`,`params`,`version`) VALUES (nullif(?, 0),?,?,?,?,?)";
    }
}
