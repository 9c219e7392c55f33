/*
 * A Runnable over a QueryInterceptorDatabase that calls static method c when kind is 0, and l for
 * every other kind, including negative values.
 */
package androidx.room;

public final class t_2 implements Runnable {
    public final int kind;
    public final QueryInterceptorDatabase database;

    public t_2(QueryInterceptorDatabase database, int kind) {
        this.kind = kind;
        this.database = database;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                QueryInterceptorDatabase.c(this.database);
                return;
            default:
                QueryInterceptorDatabase.l(this.database);
                return;
        }
    }
}
