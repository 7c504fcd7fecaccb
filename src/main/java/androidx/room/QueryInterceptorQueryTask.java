/*
 * Holds a QueryInterceptorDatabase, a SupportSQLiteQuery and a QueryInterceptorProgram for a
 * Runnable. Kind 0 and every other kind run the same steps: non-null checks on database, query and
 * program in that order, then a call to the query's a.
 */
package androidx.room;

import androidx.sqlite.db.SupportSQLiteQuery;

import kotlin.jvm.internal.Intrinsics;

public final class QueryInterceptorQueryTask implements Runnable {
    /**
     * Kind 0 and every other value lead to identical steps.
     */
    public final int kind;

    public final QueryInterceptorDatabase database;

    /**
     * Its a is called once per run, and only after all three non-null checks pass.
     */
    public final SupportSQLiteQuery query;

    /**
     * Run only checks this for non-null and reads it nowhere else.
     */
    public final QueryInterceptorProgram program;

    public QueryInterceptorQueryTask(QueryInterceptorDatabase queryInterceptorDatabase, SupportSQLiteQuery supportSQLiteQuery, QueryInterceptorProgram queryInterceptorProgram, int i) {
        this.kind = i;
        this.database = queryInterceptorDatabase;
        this.query = supportSQLiteQuery;
        this.program = queryInterceptorProgram;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                QueryInterceptorDatabase queryInterceptorDatabase = this.database;
                Intrinsics.checkNotNullParameter(queryInterceptorDatabase, "this$0");
                SupportSQLiteQuery supportSQLiteQuery = this.query;
                Intrinsics.checkNotNullParameter(supportSQLiteQuery, "$query");
                // The program is checked before the query's a runs, so a null program stops run
                // without touching the query.
                Intrinsics.checkNotNullParameter(this.program, "$queryInterceptorProgram");
                supportSQLiteQuery.a();
                queryInterceptorDatabase.getClass();
                throw null;
            default:
                QueryInterceptorDatabase queryInterceptorDatabase2 = this.database;
                Intrinsics.checkNotNullParameter(queryInterceptorDatabase2, "this$0");
                SupportSQLiteQuery supportSQLiteQuery2 = this.query;
                Intrinsics.checkNotNullParameter(supportSQLiteQuery2, "$query");
                Intrinsics.checkNotNullParameter(this.program, "$queryInterceptorProgram");
                supportSQLiteQuery2.a();
                queryInterceptorDatabase2.getClass();
                throw null;
        }
    }
}
