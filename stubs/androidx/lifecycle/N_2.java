// Stands in for the lifecycle library's saved-state handles view model.
package androidx.lifecycle;

public class N_2 extends ViewModel {
    public N_2() {
    }
}
