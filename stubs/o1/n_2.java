// Stands in for an OnBackPressedCallback: enabled flag a, back handler b.
package o1;

public final class n_2 {
    public boolean a;
    public final Handler b;

    public n_2(boolean enabled, Handler onBack) {
        this.a = enabled;
        this.b = onBack;
    }

    public interface Handler {
        void c();
    }
}
