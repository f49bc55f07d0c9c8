// Stands in for the network client's endpoint settings: candidate ports, host, URL format and client version.
package app.net;

import java.util.LinkedList;

public class EndpointConfig {
    public final LinkedList<Integer> ports;
    public final String host;
    public final String urlFormat;
    public final Object version;

    public EndpointConfig(LinkedList<Integer> ports, String host, String urlFormat, Object version) {
        this.ports = ports;
        this.host = host;
        this.urlFormat = urlFormat;
        this.version = version;
    }
}
