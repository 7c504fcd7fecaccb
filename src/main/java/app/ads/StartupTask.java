/*
 * A suspend lambda: create always builds a fresh instance with arity 2, invoke runs that instance,
 * and the body checks the incoming result and returns Unit without suspending.
 */
package app.ads;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * The block HomeActivity launches on the IO dispatcher when it is created (a suspend lambda of
 * arity 2). It captures nothing from the screen, and the code gives it no work to do.
 */
public final class StartupTask extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

    public StartupTask(int arity, Continuation<Object> completion) {
        super(arity, completion);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new StartupTask(2, completion);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        // Each invoke starts from a new instance, so no state carries between launches.
        return ((StartupTask) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result passed in is rethrown here; otherwise the block completes at once.
        ResultKt.throwOnFailure(result);
        return Unit.INSTANCE;
    }
}
