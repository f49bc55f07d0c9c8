// Stand-in for calls.ListCall: kind 21 resolves a chunk of raw items through the service's lookup cache.
package calls;

import app.location.LocationService;

import kotlin.jvm.functions.Function0;

import java.util.ArrayList;
import java.util.List;

public final class ListCall implements Function0<Object> {
    private final List chunk;
    private final int kind;
    private final LocationService service;

    public ListCall(List chunk, int kind, LocationService service) {
        this.chunk = chunk;
        this.kind = kind;
        this.service = service;
    }

    @Override
    public Object invoke() {
        if (kind != 21) {
            throw new IllegalArgumentException("kind " + kind);
        }
        List<Object> entries = new ArrayList<>();
        for (Object item : chunk) {
            Object entry = service.lookupCache.get(item);
            if (entry != null) {
                entries.add(entry);
            }
        }
        return entries;
    }
}
