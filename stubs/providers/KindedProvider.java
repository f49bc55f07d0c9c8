// Stands in for the lifecycle library's internal view-model factories; kind 1 makes the saved-state handles model.
package providers;

import androidx.lifecycle.N_2;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.viewmodel.CreationExtras;
import app.ui.AppViewModelFactory;
import kotlin.reflect.KClass;

public class KindedProvider implements AppViewModelFactory {
    public final int kind;

    public KindedProvider(int kind) {
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(KClass<T> modelClass, CreationExtras extras) {
        if (kind == 1) {
            return (T) new N_2();
        }
        throw new IllegalArgumentException("kind " + kind);
    }
}
