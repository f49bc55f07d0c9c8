// Stand-in for concurrency.Parallel: runs calls, alone or all at once, collecting Outcomes.
package concurrency;

import app.location.Failure;
import app.location.Success;

import kotlin.jvm.functions.Function0;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public final class Parallel {
    private Parallel() {
    }

    public static Object await(Function0<Object> call) {
        return call.invoke();
    }

    public static ArrayList awaitAll(Function0<Object>... calls) {
        ExecutorService pool = Executors.newFixedThreadPool(Math.max(1, calls.length));
        try {
            List<Callable<Object>> tasks = new ArrayList<>();
            for (Function0<Object> call : calls) {
                tasks.add(call::invoke);
            }
            ArrayList<Object> outcomes = new ArrayList<>();
            for (Future<Object> f : pool.invokeAll(tasks)) {
                try {
                    outcomes.add(new Success<>(f.get()));
                } catch (ExecutionException e) {
                    outcomes.add(new Failure<>(e.getCause()));
                }
            }
            return outcomes;
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IllegalStateException(e);
        } finally {
            pool.shutdownNow();
        }
    }
}
