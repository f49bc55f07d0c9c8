// Stands in for the UI toolkit's saver holder type.
package holders;

public interface Holder {
}
