/*
 * Suspend lambda whose body calls hideSignupPrompt on its model. Each invoke copies it onto the
 * given continuation and runs it without suspending.
 */
package app.status;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

// Runs onHideSignupPromptClicked: hides the signup prompt and persists the choice.
public final class HideSignupPromptBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainScreenModel model;

    public HideSignupPromptBlock(MainScreenModel model, Continuation completion) {
        super(2, completion);
        this.model = model;
    }

    @Override
    public final Object invoke(Object scope, Object cont) {
        return new HideSignupPromptBlock(model, (Continuation) cont).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // The model sets its flag at once and saves the timestamp in its own coroutine, so this
        // body returns Unit immediately.
        model.hideSignupPrompt();
        return Unit.INSTANCE;
    }
}
