package app.status;

import kotlin.coroutines.Continuation;

// Runs onBegin: leaves the tap-to-begin phase and starts the first identification.
public final class BeginBlock extends l3.i_2 implements r3.e_2 {
    public final MainScreenModel model;

    public BeginBlock(MainScreenModel model, Continuation completion) {
        super(2, completion);
        this.model = model;
    }

    @Override
    public final Object o(Object scope, Object cont) {
        return new BeginBlock(model, (Continuation) cont).t(g3.o_2.a);
    }

    @Override
    public final Object t(Object result) {
        e3.i_2.b0(result);
        model.begin();
        return g3.o_2.a;
    }
}
