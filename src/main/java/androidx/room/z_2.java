/*
 * Holds an untyped target and, when run, casts it by kind. Kind 0 passes a
 * QueryInterceptorStatement to its static method a. Any other kind calls onAutoCloseCallback on an
 * InvalidationTracker.
 */
package androidx.room;

public final class z_2 implements Runnable {
    public final int kind;
    public final Object target;

    public z_2(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                QueryInterceptorStatement.a((QueryInterceptorStatement) this.target);
                return;
            default:
                ((InvalidationTracker) this.target).onAutoCloseCallback();
                return;
        }
    }
}
