/*
 * Holds a Serializable argument. When applied to a SupportSQLiteDatabase, it forwards the argument
 * and the database to one of two static AutoClosingSupportSQLiteDatabase helpers, chosen by kind.
 */
package androidx.room;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.io.Serializable;
import java.util.Locale;

public final class j_2 implements Function {
    public final int kind;
    public final Serializable value;

    public j_2(Serializable serializable, int kind) {
        this.kind = kind;
        this.value = serializable;
    }

    @Override // androidx.arch.core.util.Function
    public final Object apply(Object obj) {
        // Kind 0 expects the stored value to be a Locale, and any other kind expects a String. The
        // wrong type throws ClassCastException here, not in the constructor.
        switch (this.kind) {
            case 0:
                return AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.c((Locale) this.value, (SupportSQLiteDatabase) obj);
            default:
                return AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.g((String) this.value, (SupportSQLiteDatabase) obj);
        }
    }
}
