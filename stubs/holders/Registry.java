// Stand-in for holders.Registry: a thread-safe set of held keys.
package holders;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class Registry {
    private final CopyOnWriteArrayList<Object> keys = new CopyOnWriteArrayList<>();

    public void add(Object key) {
        keys.addIfAbsent(key);
    }

    public List keys() {
        return new ArrayList<>(keys);
    }
}
