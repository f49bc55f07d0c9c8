// Stands in for a failed fetch-job step.
package remote;

public final class Failed extends Attempt {
    public final Throwable error;

    public Failed(Throwable error) {
        this.error = error;
    }
}
