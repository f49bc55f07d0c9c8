// Stand-in for Compose's derivedStateOf.
package runtime;

import kotlin.jvm.functions.Function0;

public final class ComputedValue {
    private final Function0 calc;

    public ComputedValue(Function0 calc) {
        this.calc = calc;
    }

    public Object getValue() {
        return calc.invoke();
    }
}
