/*
 * A Runnable that hands its stored QueryInterceptorStatement to static method d for kind 0, or to
 * e for any other kind. The call happens only when run is invoked.
 */
package androidx.room;

public final class x_2 implements Runnable {
    public final int kind;
    public final QueryInterceptorStatement statement;

    public x_2(QueryInterceptorStatement queryInterceptorStatement, int kind) {
        this.kind = kind;
        this.statement = queryInterceptorStatement;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                QueryInterceptorStatement.d(this.statement);
                return;
            default:
                QueryInterceptorStatement.e(this.statement);
                return;
        }
    }
}
