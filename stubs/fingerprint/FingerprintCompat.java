// Stands in for the compat fingerprint manager, a holder of the context.
package fingerprint;

import android.content.Context;

public class FingerprintCompat {
    public final Context context;

    public FingerprintCompat(Context context) {
        this.context = context;
    }
}
