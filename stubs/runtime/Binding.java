// Stand-in for Compose's slot-table binding entry.
package runtime;

public final class Binding {
}
