package app.status;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

// Runs onBegin: leaves the tap-to-begin phase and starts the first identification.
public final class BeginBlock extends l3.i_2 implements Function2<Object, Object, Object> {
    public final MainScreenModel model;

    public BeginBlock(MainScreenModel model, Continuation completion) {
        super(2, completion);
        this.model = model;
    }

    @Override
    public final Object invoke(Object scope, Object cont) {
        return new BeginBlock(model, (Continuation) cont).t(Unit.INSTANCE);
    }

    @Override
    public final Object t(Object result) {
        e3.i_2.b0(result);
        model.begin();
        return Unit.INSTANCE;
    }
}
