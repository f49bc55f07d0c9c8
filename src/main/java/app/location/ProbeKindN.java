package app.location;

/**
 * The time zone timestamps are parsed in.
 */
public final class ProbeKindN {
    public static final ProbeKindN INSTANCE = new ProbeKindN();

    private ProbeKindN() {
    }

    public String getValue() {
        return "UTC";
    }
}
