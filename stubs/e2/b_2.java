// Stand-in for the SDK's fingerprint versions.
package e2;

public enum b_2 {
    V_1, V_2, V_3, V_4, V_5;

    public static final b_2 m = V_5;
}
