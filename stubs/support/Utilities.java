// Stand-in for runCatching into Outcome, and a timed call.
package support;

import java.util.concurrent.TimeoutException;

import app.location.Failure;
import app.location.Outcome;
import app.location.Success;
import kotlin.jvm.functions.Function0;

public final class Utilities {
    public static Outcome attempt(Function0 call) {
        try {
            return new Success(call.invoke());
        } catch (Throwable t) {
            return new Failure(t);
        }
    }

    public static Outcome attemptWithTimeout(long ms, Function0 call) {
        if (ms <= 0) return new Failure(new TimeoutException());
        Outcome[] out = new Outcome[1];
        Thread worker = new Thread(() -> out[0] = attempt(call));
        worker.setDaemon(true);
        worker.start();
        boolean interrupted = false;
        try {
            worker.join(ms);
        } catch (InterruptedException e) {
            interrupted = true;
        }
        if (worker.isAlive()) {
            worker.interrupt();
            while (worker.isAlive()) {
                try {
                    worker.join();
                } catch (InterruptedException e) {
                    interrupted = true;
                }
            }
            if (interrupted) Thread.currentThread().interrupt();
            return new Failure(new TimeoutException());
        }
        if (interrupted) Thread.currentThread().interrupt();
        return out[0];
    }
}
