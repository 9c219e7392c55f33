/*
 * Captures a database, SQL text and argument list, so that QueryInterceptorDatabase.i receives all
 * three only when run is called.
 */
package androidx.room;

import java.util.ArrayList;
import java.util.List;

public final class s implements Runnable {
    public final QueryInterceptorDatabase database;
    public final String sqlStatement;
    public final List inputArguments;

    /**
     * The list is stored by reference, so changes made to it before run are visible to that call.
     */
    public s(QueryInterceptorDatabase queryInterceptorDatabase, String str, ArrayList arrayList) {
        this.database = queryInterceptorDatabase;
        this.sqlStatement = str;
        this.inputArguments = arrayList;
    }

    @Override // java.lang.Runnable
    public final void run() {
        QueryInterceptorDatabase.i(this.database, this.sqlStatement, this.inputArguments);
    }
}
