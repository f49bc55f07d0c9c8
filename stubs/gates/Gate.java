// Stand-in for gates.Gate: a closable blocking queue of nearby items with its holder.
package gates;

import app.location.NearbyItem;

import java.util.concurrent.LinkedBlockingQueue;

public final class Gate {
    private static final Object CLOSED = new Object();

    public final Object holder;
    private final LinkedBlockingQueue<Object> queue = new LinkedBlockingQueue<>();

    public Gate(Object holder) {
        this.holder = holder;
    }

    public void offer(NearbyItem item) {
        queue.add(item);
    }

    public void close() {
        queue.add(CLOSED);
    }

    public NearbyItem next() throws InterruptedException {
        Object o = queue.take();
        if (o == CLOSED) {
            queue.add(CLOSED);
            return null;
        }
        return (NearbyItem) o;
    }
}
