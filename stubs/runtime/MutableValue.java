// Stand-in for Compose's mutableStateOf.
package runtime;

public final class MutableValue {
    private final EqualityPolicy policy;
    private volatile Object value;

    public MutableValue(Object initial, EqualityPolicy policy) {
        this.value = initial;
        this.policy = policy;
    }

    public Object getValue() {
        return value;
    }

    public void setValue(Object v) {
        if (!policy.equivalent(value, v)) {
            value = v;
        }
    }
}
