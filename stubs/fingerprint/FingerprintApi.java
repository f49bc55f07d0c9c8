// Stands in for the compat fingerprint API calls.
package fingerprint;

import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;

public final class FingerprintApi {
    private FingerprintApi() {
    }

    public static FingerprintManager manager(Context context) {
        return Build.VERSION.SDK_INT >= 23 ? context.getSystemService(FingerprintManager.class) : null;
    }

    public static boolean hasHardware(FingerprintManager manager) {
        return manager.isHardwareDetected();
    }

    public static boolean hasEnrolled(FingerprintManager manager) {
        return manager.hasEnrolledFingerprints();
    }
}
