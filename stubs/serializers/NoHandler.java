// Stand-in for serializers.NoHandler: marker class used in annotation defaults.
package serializers;

public abstract class NoHandler {
    private NoHandler() {
    }
}
