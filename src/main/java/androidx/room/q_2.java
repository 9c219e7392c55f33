/*
 * Defers a call into QueryInterceptorDatabase until run. It stores the database plus two untyped
 * arguments, and casts them only inside run, according to kind.
 */
package androidx.room;

import androidx.sqlite.db.SupportSQLiteQuery;

import java.util.List;

public final class q_2 implements Runnable {
    public final int kind;
    public final QueryInterceptorDatabase database;
    public final Object query;
    public final Object program;

    public q_2(QueryInterceptorDatabase queryInterceptorDatabase, Object query, Object program, int kind) {
        this.kind = kind;
        this.database = queryInterceptorDatabase;
        this.query = query;
        this.program = program;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Kinds 0 and 1 expect a SupportSQLiteQuery and a QueryInterceptorProgram. Any other kind
        // expects a String and a List. The constructor accepts anything, so a mismatch surfaces
        // only as ClassCastException when run is called.
        switch (this.kind) {
            case 0:
                QueryInterceptorDatabase.j(this.database, (SupportSQLiteQuery) this.query, (QueryInterceptorProgram) this.program);
                return;
            case 1:
                QueryInterceptorDatabase.g(this.database, (SupportSQLiteQuery) this.query, (QueryInterceptorProgram) this.program);
                return;
            default:
                QueryInterceptorDatabase.d(this.database, (String) this.query, (List) this.program);
                return;
        }
    }
}
