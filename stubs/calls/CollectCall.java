// Stand-in for calls.CollectCall: kind 3 moves gate items into a collection, at most limit of them.
package calls;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import gates.Gate;

import app.location.NearbyItem;

import java.util.Collection;

public final class CollectCall implements Function0<Object> {
    private final Gate gate;
    private final int limit;
    private final Collection out;
    private final int kind;

    public CollectCall(Gate gate, int limit, Collection out, int kind) {
        this.gate = gate;
        this.limit = limit;
        this.out = out;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind != 3) {
            throw new IllegalArgumentException("kind " + kind);
        }
        try {
            while (out.size() < limit) {
                NearbyItem item = gate.next();
                if (item == null) {
                    break;
                }
                out.add(item);
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return Unit.INSTANCE;
    }
}
