// Stands in for a holder of a snapshot source.
package remote;

import lambdas.Computable;

public class SourceHolder {
    public final Computable source;

    public SourceHolder(Computable source) {
        this.source = source;
    }
}
