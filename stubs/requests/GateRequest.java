// Stand-in for requests.GateRequest: waits for the next item of a gate.
package requests;

import kotlin.jvm.functions.Function0;

import gates.Gate;

public final class GateRequest implements Function0<Object> {
    private final Gate gate;
    private final int limit;

    public GateRequest(Gate gate, int limit) {
        this.gate = gate;
        this.limit = limit;
    }

    @Override
    public Object invoke() {
        if (limit < 1) {
            return null;
        }
        try {
            return gate.next();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return null;
        }
    }
}
