// Stands in for the error a future is completed with when its work cannot finish.
package adapters;

public class CompletionError extends RuntimeException {
    public CompletionError(String message) {
        super(message);
    }
}
