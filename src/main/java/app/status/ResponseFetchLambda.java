/*
 * Turns a loading flag and the latest FingerprintData into a StatusViewModel screen state. invoke
 * builds a fresh lambda per call, stores both arguments in its fields and runs invokeSuspend at
 * once, which never suspends.
 */
package app.status;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

public final class ResponseFetchLambda extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public boolean isLoading;
    public FingerprintData data;
    public final StatusViewModel viewModel;

    public ResponseFetchLambda(StatusViewModel viewModel, kotlin.coroutines.Continuation continuation) {
        super(3, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure result.
        ResultKt.throwOnFailure(obj);
        boolean isLoading = this.isLoading;
        FingerprintData data = this.data;
        StatusViewModel viewModel = this.viewModel;
        // Loading or missing data both yield loadingState. Only isLoading false with non-null data
        // reaches toState, which gets false as its second argument.
        return !isLoading && data != null ? viewModel.toState(data, false) : viewModel.loadingState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        boolean loading = (Boolean) obj;
        FingerprintData fingerprintData = (FingerprintData) obj2;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) obj3;
        ResponseFetchLambda lambda = new ResponseFetchLambda(viewModel, continuation);
        lambda.isLoading = loading;
        lambda.data = fingerprintData;
        return lambda.invokeSuspend(Unit.INSTANCE);
    }
}
