// Stand-in for the SDK's call report.
package u0;

import android.util.Log;

public class K_2 {
    public final L2.v_2 client;
    public final long durationMs;
    public final L2.y0_2 outcome;

    public K_2(L2.v_2 client, long durationMs, L2.y0_2 outcome) {
        this.client = client;
        this.durationMs = durationMs;
        this.outcome = outcome;
    }

    public void a() {
        Log.i("FingerprintJS", "L2.v_2: identification took " + durationMs + " ms: " + (outcome instanceof L2.n1_2 ? "success" : "error"));
    }
}
