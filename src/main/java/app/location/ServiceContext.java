/*
 * Wraps an Android Context so it can be passed around as one value.
 */
package app.location;

import android.content.Context;

public final class ServiceContext {
    public final Context context;

    public ServiceContext(Context context) {
        this.context = context;
    }
}
