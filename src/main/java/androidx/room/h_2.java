/*
 * Turns a stored int into a Function over a SupportSQLiteDatabase. It forwards the int and the
 * database to one of two static AutoClosingSupportSQLiteDatabase helpers, chosen by kind.
 */
package androidx.room;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class h_2 implements Function {
    public final int kind;
    public final int value;

    /**
     * Takes value first and kind second.
     */
    public h_2(int value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override // androidx.arch.core.util.Function
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                return AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.l(this.value, (SupportSQLiteDatabase) obj);
            default:
                return AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.i(this.value, (SupportSQLiteDatabase) obj);
        }
    }
}
