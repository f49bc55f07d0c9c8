/*
 * Wraps one of several zero-argument actions as a Kotlin function reference bound to a receiver
 * object. An integer kind chooses both the owner class and method name reported as metadata and
 * the code that actually runs. The constructor resolves owner and name from kind once and hands
 * them to FunctionReferenceImpl. invoke forwards every call to dispatch, which casts the receiver
 * according to kind and calls into it. Kinds 0 and 1 drive a BackCallbackHandler, kind 2 an f0_2
 * receiver, and the rest a MainScreenModel.
 */
package app.backnav;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlinx.coroutines.flow.MutableStateFlow;

import F.f0_2;

import app.status.BeginBlock;
import app.status.HideSignupPromptBlock;
import app.status.MainScreenModel;

import androidx.lifecycle.ViewModelKt;

// Zero-argument function reference; kind selects the bound target method.
public final class ActionReference extends FunctionReferenceImpl implements Function0 {
    /**
     * Fixed at construction and read by ownerOf, methodOf and dispatch, so a kind's owner class,
     * method name and dispatch branch must be kept in step when cases are added or renumbered.
     */
    public final int kind;

    public ActionReference(int kind, Object receiver) {
        // Arity 0 matches Function0 and the flags are 0. The signature appends "()V" to the name,
        // so kind 4 yields name "onReload", signature "onReload()V" and owner MainScreenModel.
        // ownerOf and methodOf are static because Java allows no instance method calls in the
        // arguments to super().
        super(0, receiver, ownerOf(kind), methodOf(kind), methodOf(kind) + "()V", 0);
        this.kind = kind;
    }

    /**
     * Kind 2 maps to f0_2 and kinds 3 through 28 to MainScreenModel. Every other value, including
     * 0, 1 and any negative or larger kind, falls to the default BackCallbackHandler.
     */
    private static Class<?> ownerOf(int kind) {
        switch (kind) {
            case 2:
                return f0_2.class;
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
            case 18:
            case 19:
            case 20:
            case 21:
            case 22:
            case 23:
            case 24:
            case 25:
            case 26:
            case 27:
            case 28:
                return MainScreenModel.class;
            default:
                return BackCallbackHandler.class;
        }
    }

    /**
     * Several kinds share a name: 4, 5, 9, 10, 15, 16, 20 and 27 all report "onReload", so a name
     * alone does not identify a kind. Kinds 0, 1 and any value outside 2 to 28 report
     * "updateEnabledCallbacks".
     */
    private static String methodOf(int kind) {
        switch (kind) {
            case 2:
                return "toolbarCopy";
            case 3:
                return "onToggleMocking";
            case 4:
                return "onReload";
            case 5:
                return "onReload";
            case 6:
                return "onSupportClicked";
            case 7:
                return "onDocumentationClicked";
            case 8:
                return "onSignupClicked";
            case 9:
                return "onReload";
            case 10:
                return "onReload";
            case 11:
                return "onSupportClicked";
            case 12:
                return "onDocumentationClicked";
            case 13:
                return "onSignupClicked";
            case 14:
                return "onSupportClicked";
            case 15:
                return "onReload";
            case 16:
                return "onReload";
            case 17:
                return "onSupportClicked";
            case 18:
                return "onDocumentationClicked";
            case 19:
                return "onSignupClicked";
            case 20:
                return "onReload";
            case 21:
                return "onHideSignupPromptClicked";
            case 22:
                return "onSignupClicked";
            case 23:
                return "onSupportClicked";
            case 24:
                return "onDocumentationClicked";
            case 25:
                return "onSignupClicked";
            case 26:
                return "onBegin";
            case 27:
                return "onReload";
            case 28:
                return "onSupportClicked";
            default:
                return "updateEnabledCallbacks";
        }
    }

    /**
     * Every kind runs dispatch and then returns the same Unit value, so callers get no
     * per-kind result.
     */
    @Override
    public final Object invoke() {
        // Unit.INSTANCE is the Kotlin no-value result that fills Function0's Object return type.
        Unit a = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                this.dispatch();
                return a;
            case 1:
                this.dispatch();
                return a;
            case 2:
                this.dispatch();
                return a;
            case 3:
                this.dispatch();
                return a;
            case 4:
                this.dispatch();
                return a;
            case 5:
                this.dispatch();
                return a;
            case 6:
                this.dispatch();
                return a;
            case 7:
                this.dispatch();
                return a;
            case 8:
                this.dispatch();
                return a;
            case 9:
                this.dispatch();
                return a;
            case 10:
                this.dispatch();
                return a;
            case 11:
                this.dispatch();
                return a;
            case 12:
                this.dispatch();
                return a;
            case 13:
                this.dispatch();
                return a;
            case 14:
                this.dispatch();
                return a;
            case 15:
                this.dispatch();
                return a;
            case 16:
                this.dispatch();
                return a;
            case 17:
                this.dispatch();
                return a;
            case 18:
                this.dispatch();
                return a;
            case 19:
                this.dispatch();
                return a;
            case 20:
                this.dispatch();
                return a;
            case 21:
                this.dispatch();
                return a;
            case 22:
                this.dispatch();
                return a;
            case 23:
                this.dispatch();
                return a;
            case 24:
                this.dispatch();
                return a;
            case 25:
                this.dispatch();
                return a;
            case 26:
                this.dispatch();
                return a;
            case 27:
                this.dispatch();
                return a;
            default:
                this.dispatch();
                return a;
        }
    }

    public final void dispatch() {
        int kind = this.kind;
        // receiver is the bound object passed to the constructor and kept by the CallableReference
        // base. Each branch casts it to the type its kind expects, so a receiver of the wrong type
        // fails with ClassCastException.
        java.lang.Object m = this.receiver;
        switch (kind) {
            // Kinds 0 and 1 both recompute the handler's enabled state, which can register or
            // unregister its platform back callback.
            case 0:
                ((BackCallbackHandler) m).updateEnabledCallbacks();
                return;
            case 1:
                ((BackCallbackHandler) m).updateEnabledCallbacks();
                return;
            case 2: {
                f0_2 manager = (f0_2) m;
                manager.b();
                manager.h();
                return;
            }
            case 3: {
                MutableStateFlow mocking = ((MainScreenModel) m).mockingEnabled;
                // Flips the stored flag, so true becomes false and false becomes true. A null
                // value is left as it is and nothing is written.
                Boolean value = (Boolean) mocking.getValue();
                if (value != null) {
                    mocking.setValue(!value);
                    return;
                }
                return;
            }
            case 4:
                MainScreenModel.reload((MainScreenModel) m);
                return;
            case 5:
                MainScreenModel.reload((MainScreenModel) m);
                return;
            case 6:
                MainScreenModel.openSupport((MainScreenModel) m);
                return;
            case 7:
                ((MainScreenModel) m).openLink("https://sdk-docs.example/docs/android-sdk");
                return;
            case 8:
                MainScreenModel.openSignup((MainScreenModel) m);
                return;
            case 9:
                MainScreenModel.reload((MainScreenModel) m);
                return;
            case 10:
                MainScreenModel.reload((MainScreenModel) m);
                return;
            case 11:
                MainScreenModel.openSupport((MainScreenModel) m);
                return;
            case 12:
                ((MainScreenModel) m).openLink("https://sdk-docs.example/docs/android-sdk");
                return;
            case 13:
                MainScreenModel.openSignup((MainScreenModel) m);
                return;
            case 14:
                MainScreenModel.openSupport((MainScreenModel) m);
                return;
            case 15:
                MainScreenModel.reload((MainScreenModel) m);
                return;
            case 16:
                MainScreenModel.reload((MainScreenModel) m);
                return;
            case 17:
                MainScreenModel.openSupport((MainScreenModel) m);
                return;
            case 18:
                ((MainScreenModel) m).openLink("https://sdk-docs.example/docs/android-sdk");
                return;
            case 19:
                MainScreenModel.openSignup((MainScreenModel) m);
                return;
            case 20:
                MainScreenModel.reload((MainScreenModel) m);
                return;
            case 21: {
                MainScreenModel model = (MainScreenModel) m;
                // getClass() is called only for its side effect: a null receiver throws
                // NullPointerException here, before e3.i_2.H is reached.
                model.getClass();
                // Unlike the direct calls in the other model kinds, this work is handed over
                // together with the model's viewModelScope and a HideSignupPromptBlock bound to
                // the model.
                e3.i_2.H(ViewModelKt.getViewModelScope(model), null, 0, new HideSignupPromptBlock(model, null), 3);
                return;
            }
            case 22:
                MainScreenModel.openSignup((MainScreenModel) m);
                return;
            case 23:
                MainScreenModel.openSupport((MainScreenModel) m);
                return;
            case 24:
                ((MainScreenModel) m).openLink("https://sdk-docs.example/docs/android-sdk");
                return;
            case 25:
                MainScreenModel.openSignup((MainScreenModel) m);
                return;
            case 26: {
                MainScreenModel model = (MainScreenModel) m;
                model.getClass();
                // Same pattern as kind 21 with a BeginBlock instead. Both are tied to the model's
                // viewModelScope, which androidx cancels when the model is cleared.
                e3.i_2.H(ViewModelKt.getViewModelScope(model), null, 0, new BeginBlock(model, null), 3);
                return;
            }
            case 27:
                MainScreenModel.reload((MainScreenModel) m);
                return;
            default:
                // Kind 28 reaches this branch and opens support. Any kind outside 0 to 28 also
                // lands here and is cast to MainScreenModel.
                MainScreenModel.openSupport((MainScreenModel) m);
                return;
        }
    }
}
