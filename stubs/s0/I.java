// Stands in for the UI toolkit's measured child.
package s0;

public interface I {
}
