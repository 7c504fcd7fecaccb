/*
 * Holds a QueryInterceptorStatement for a Runnable. Each of the five branches (kinds 0 to 3 and
 * any other value) checks that the statement is non-null, then calls a on the statement's c and
 * returns. The branches are identical, so the kind value does not change the outcome.
 */
package androidx.room;

import kotlin.jvm.internal.Intrinsics;

public final class QueryInterceptorStatementTask implements Runnable {
    /**
     * Any int is accepted: 0 to 3 have their own cases and all other values share the default, all
     * with the same body.
     */
    public final int kind;

    /**
     * This must be non-null when run executes. Its c is read at run time, not at construction, so
     * the c it holds at that moment is the one called.
     */
    public final QueryInterceptorStatement statement;

    public QueryInterceptorStatementTask(QueryInterceptorStatement queryInterceptorStatement, int i) {
        this.kind = i;
        this.statement = queryInterceptorStatement;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                QueryInterceptorStatement queryInterceptorStatement = this.statement;
                Intrinsics.checkNotNullParameter(queryInterceptorStatement, "this$0");
                // Any exception thrown by a propagates out of run to whatever executes this task.
                queryInterceptorStatement.c.a();
                return;
            case 1:
                QueryInterceptorStatement queryInterceptorStatement2 = this.statement;
                Intrinsics.checkNotNullParameter(queryInterceptorStatement2, "this$0");
                queryInterceptorStatement2.c.a();
                return;
            case 2:
                QueryInterceptorStatement queryInterceptorStatement3 = this.statement;
                Intrinsics.checkNotNullParameter(queryInterceptorStatement3, "this$0");
                queryInterceptorStatement3.c.a();
                return;
            case 3:
                QueryInterceptorStatement queryInterceptorStatement4 = this.statement;
                Intrinsics.checkNotNullParameter(queryInterceptorStatement4, "this$0");
                queryInterceptorStatement4.c.a();
                return;
            default:
                QueryInterceptorStatement queryInterceptorStatement5 = this.statement;
                Intrinsics.checkNotNullParameter(queryInterceptorStatement5, "this$0");
                queryInterceptorStatement5.c.a();
                return;
        }
    }
}
