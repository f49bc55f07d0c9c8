// Stands in for an HTTP response body.
package remote;

public class Payload {
    public final byte[] bytes;

    public Payload(byte[] bytes) {
        this.bytes = bytes;
    }
}
