package app.status;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

// Runs onHideSignupPromptClicked: hides the signup prompt and persists the choice.
public final class HideSignupPromptBlock extends l3.i_2 implements Function2<Object, Object, Object> {
    public final MainScreenModel model;

    public HideSignupPromptBlock(MainScreenModel model, Continuation completion) {
        super(2, completion);
        this.model = model;
    }

    @Override
    public final Object invoke(Object scope, Object cont) {
        return new HideSignupPromptBlock(model, (Continuation) cont).t(Unit.INSTANCE);
    }

    @Override
    public final Object t(Object result) {
        e3.i_2.b0(result);
        model.hideSignupPrompt();
        return Unit.INSTANCE;
    }
}
