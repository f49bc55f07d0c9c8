/*
 * Three shared Mode instances, each created once in a static field.
 */
package app.location;

import common.Mode;

public final class Modes {
    public static final Mode PRIMARY = new Mode();
    public static final Mode SECONDARY = new Mode();
    public static final Mode NONE = new Mode();

    private Modes() {
    }
}
