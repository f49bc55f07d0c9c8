/*
 * Pairs two raw Lists in final fields; both are kept exactly as passed.
 */
package app.location;

import java.util.List;

public final class ValueLists {
    public final List values;
    public final List extras;

    public ValueLists(List values, List extras) {
        this.values = values;
        this.extras = extras;
    }
}
