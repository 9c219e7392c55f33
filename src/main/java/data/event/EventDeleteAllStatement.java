/*
 * A reusable Room statement that removes every row from the events table and takes no bind
 * arguments.
 */
package data.event;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class EventDeleteAllStatement extends SharedSQLiteStatement {
    public EventDeleteAllStatement(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM events";
    }
}
