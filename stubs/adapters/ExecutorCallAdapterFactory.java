// Stands in for the HTTP client's call adapter factory that delivers callbacks on an executor.
package adapters;

import java.util.concurrent.Executor;

public class ExecutorCallAdapterFactory {
    public final Executor callbackExecutor;

    public ExecutorCallAdapterFactory(Executor callbackExecutor) {
        this.callbackExecutor = callbackExecutor;
    }
}
