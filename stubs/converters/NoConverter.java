// Stand-in for converters.NoConverter: marker for "no converter" in annotation defaults.
package converters;

public abstract class NoConverter {
    private NoConverter() {
    }
}
