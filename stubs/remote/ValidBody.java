// Stands in for the body of an accepted document.
package remote;

public class ValidBody {
}
