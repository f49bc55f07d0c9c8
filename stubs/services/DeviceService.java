// Stands in for a device service with a loader of its result.
package services;

import lambdas.Computable;

public class DeviceService {
    public final Computable loader;

    public DeviceService(Computable loader) {
        this.loader = loader;
    }
}
