// Stands in for a device service with a loader of its result.
package services;

import kotlin.jvm.functions.Function0;

public class DeviceService {
    public final Function0<Object> loader;

    public DeviceService(Function0<Object> loader) {
        this.loader = loader;
    }
}
