// Stands in for the global setting read as a device signal.
package remote;

import android.provider.Settings;

public enum SettingKey {
    DEFAULT;

    public String key() {
        return Settings.Global.DEVICE_NAME;
    }
}
