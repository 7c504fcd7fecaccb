/*
 * Wraps a QueryInterceptorDatabase in a Runnable whose branch is picked by kind (0, 1, 2 or any
 * other value); every branch first checks, through Intrinsics.checkNotNullParameter, that the
 * captured database is non-null.
 */
package androidx.room;

import kotlin.jvm.internal.Intrinsics;

public final class QueryInterceptorDatabaseTask implements Runnable {
    /**
     * Values other than 0, 1 and 2 take the default branch.
     */
    public final int kind;

    /**
     * Read only when run executes; if it is null, the non-null check at the start of every branch
     * fails.
     */
    public final QueryInterceptorDatabase database;

    public QueryInterceptorDatabaseTask(QueryInterceptorDatabase queryInterceptorDatabase, int i) {
        this.kind = i;
        this.database = queryInterceptorDatabase;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                QueryInterceptorDatabase queryInterceptorDatabase = this.database;
                Intrinsics.checkNotNullParameter(queryInterceptorDatabase, "this$0");
                queryInterceptorDatabase.getClass();
                throw null;
            case 1:
                QueryInterceptorDatabase queryInterceptorDatabase2 = this.database;
                Intrinsics.checkNotNullParameter(queryInterceptorDatabase2, "this$0");
                queryInterceptorDatabase2.getClass();
                throw null;
            case 2:
                QueryInterceptorDatabase queryInterceptorDatabase3 = this.database;
                Intrinsics.checkNotNullParameter(queryInterceptorDatabase3, "this$0");
                queryInterceptorDatabase3.getClass();
                throw null;
            default:
                QueryInterceptorDatabase queryInterceptorDatabase4 = this.database;
                Intrinsics.checkNotNullParameter(queryInterceptorDatabase4, "this$0");
                queryInterceptorDatabase4.getClass();
                throw null;
        }
    }
}
