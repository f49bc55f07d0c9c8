/*
 * Wraps a StatusViewModel as a zero-argument function whose target is picked by kind. The
 * constructor passes a method name and signature to FunctionReferenceImpl, and invoke dispatches
 * on the same kind. Kind 0 calls onSignupClicked, and any other value calls onLaunchUrl with a
 * fixed documentation address. Each call returns Unit.
 */
package app.status;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ActionFunction extends FunctionReferenceImpl implements Function0 {
    /**
     * Set at construction and read by invoke. The bound receiver must be a StatusViewModel, or the
     * casts in invoke throw.
     */
    public final int kind;

    public ActionFunction(int kind, Object obj) {
        // kind 1 references onDocumentationClicked, every other kind onSignupClicked
        super(0, obj, StatusViewModel.class,
                kind != 1 ? "onSignupClicked" : "onDocumentationClicked",
                kind != 1 ? "onSignupClicked()V" : "onDocumentationClicked()V", 0);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Object receiver = this.receiver;
        int kind = this.kind;
        // Both outer branches run the same inner switch, so only kind decides which view-model
        // method runs.
        switch (kind) {
            case 0:
                switch (kind) {
                    case 0:
                        StatusViewModel.onSignupClicked((StatusViewModel) receiver);
                        break;
                    default:
                        ((StatusViewModel) receiver).onLaunchUrl("https://docs.example/android-sdk");
                        break;
                }
                return unit;
            default:
                switch (kind) {
                    case 0:
                        StatusViewModel.onSignupClicked((StatusViewModel) receiver);
                        break;
                    default:
                        ((StatusViewModel) receiver).onLaunchUrl("https://docs.example/android-sdk");
                        break;
                }
                return unit;
        }
    }
}
