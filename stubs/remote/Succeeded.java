// Stands in for a successful fetch-job step.
package remote;

public final class Succeeded extends Attempt {
    public final Object value;

    public Succeeded(Object value) {
        this.value = value;
    }
}
