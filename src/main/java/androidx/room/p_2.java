/*
 * Wraps a QueryInterceptorDatabase in a Runnable, so one of three static QueryInterceptorDatabase
 * methods runs only when the Runnable is executed. Kinds 0 and 1 pick two of them, and every other
 * value picks the third.
 */
package androidx.room;

public final class p_2 implements Runnable {
    public final int kind;
    public final QueryInterceptorDatabase database;

    public p_2(QueryInterceptorDatabase database, int kind) {
        this.kind = kind;
        this.database = database;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                QueryInterceptorDatabase.b(this.database);
                return;
            case 1:
                QueryInterceptorDatabase.e(this.database);
                return;
            default:
                QueryInterceptorDatabase.a(this.database);
                return;
        }
    }
}
