/*
 * Holds one Executor in a final field and adds no behaviour.
 */
package app.location;

import java.util.concurrent.Executor;

public final class TaskDispatcher {
    public final Executor executor;

    public TaskDispatcher(Executor executor) {
        this.executor = executor;
    }
}
