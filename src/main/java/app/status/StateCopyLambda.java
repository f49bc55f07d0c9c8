/*
 * Merges a ScreenState with a boolean flag: invoke copies its arguments into a new lambda and runs
 * invokeSuspend directly, without suspending.
 */
package app.status;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

public final class StateCopyLambda extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public ScreenState state;
    public boolean enabled;

    /**
     * The arity i is passed to SuspendLambda; invoke always creates the lambda with 3.
     */
    public StateCopyLambda(int i, kotlin.coroutines.Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        ScreenState screenState = this.state;
        boolean enabled = this.enabled;
        // States other than LoadedState pass through unchanged.
        if (screenState instanceof LoadedState) {
            LoadedState loadedState = (LoadedState) screenState;
            // A locked LoadedState is returned as is. Only an unlocked one is rebuilt by
            // copy$default from false and enabled, so the flag only reaches unlocked states.
            if (!loadedState.locked) {
                screenState = LoadedState.copy$default(loadedState, false, enabled, 2043);
            }
        }
        return screenState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ScreenState screenState = (ScreenState) obj;
        boolean enabled = (Boolean) obj2;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) obj3;
        StateCopyLambda lambda = new StateCopyLambda(3, continuation);
        lambda.state = screenState;
        lambda.enabled = enabled;
        return lambda.invokeSuspend(Unit.INSTANCE);
    }
}
