// Stands in for the UI toolkit's default saver holder.
package holders;

public final class Holders {
    public static final Holder DEFAULT = new Holder() {};

    private Holders() {}
}
