// Stands in for the telephony service state of a context.
package servicestate;

import android.content.Context;

public class ServiceState {
    public final Context context;

    public ServiceState(Context context) {
        this.context = context;
    }
}
