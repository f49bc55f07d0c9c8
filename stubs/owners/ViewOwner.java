// Stands in for the UI toolkit's host-view owner interface.
package owners;

public interface ViewOwner {
}
