/*
 * Stores a Closeable and, when run, casts it by kind. Kind 0 treats it as a
 * QueryInterceptorDatabase and any other kind as a QueryInterceptorStatement. The cast object is
 * then passed to a static method of that class, and a mismatched type throws ClassCastException.
 */
package androidx.room;

import java.io.Closeable;

public final class u_2 implements Runnable {
    public final int kind;
    public final Closeable closeable;

    public u_2(Closeable closeable, int kind) {
        this.kind = kind;
        this.closeable = closeable;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                QueryInterceptorDatabase.k((QueryInterceptorDatabase) this.closeable);
                return;
            default:
                QueryInterceptorStatement.c((QueryInterceptorStatement) this.closeable);
                return;
        }
    }
}
