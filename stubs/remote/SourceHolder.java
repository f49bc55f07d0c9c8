// Stands in for a holder of a snapshot source.
package remote;

import kotlin.jvm.functions.Function0;

public class SourceHolder {
    public final Function0<Object> source;

    public SourceHolder(Function0<Object> source) {
        this.source = source;
    }
}
