// Stand-in for serializers.NoSerializer: marker class used in annotation defaults.
package serializers;

public abstract class NoSerializer {
    private NoSerializer() {
    }
}
