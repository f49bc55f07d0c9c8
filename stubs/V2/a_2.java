// Stand-in for the SDK's error reporter: logs the throwable.
package V2;

public final class a_2 {
    public static void z(Throwable t) {
        android.util.Log.e("FingerprintJS", String.valueOf(t), t);
    }
}
