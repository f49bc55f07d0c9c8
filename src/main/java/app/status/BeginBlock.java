/*
 * Suspend lambda that calls begin on its model when it runs. invoke creates a new instance bound
 * to the passed continuation and runs the body straight away, ignoring the scope argument.
 */
package app.status;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

// Runs onBegin: leaves the tap-to-begin phase and starts the first identification.
public final class BeginBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainScreenModel model;

    public BeginBlock(MainScreenModel model, Continuation completion) {
        super(2, completion);
        this.model = model;
    }

    @Override
    public final Object invoke(Object scope, Object cont) {
        return new BeginBlock(model, (Continuation) cont).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows a failed resume result before the model is touched.
        ResultKt.throwOnFailure(result);
        model.begin();
        return Unit.INSTANCE;
    }
}
