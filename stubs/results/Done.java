// Stands in for the unit value of a finished job.
package results;

public final class Done {
    public static final Done INSTANCE = new Done();

    private Done() {
    }
}
