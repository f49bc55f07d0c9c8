package server;

import org.junit.rules.ExternalResource;

/** Runs the stand-in server on a free loopback port and points the app's settings at it. */
public class StandInServerRule extends ExternalResource {
    public static final String SDK_KEY = "sdk-test-key";
    public static final String SMART_SIGNALS_KEY = "smart-signals-test-key";
    public final StandInServer server = new StandInServer(SDK_KEY, SMART_SIGNALS_KEY);
    public int port;

    @Override
    protected void before() throws Throwable {
        port = server.start(0);
        server.exportSettings();
    }

    @Override
    protected void after() {
        server.stop();
        for (String key : new String[]{"demo.sdk.apiKey", "demo.sdk.endpoint", "demo.smartSignals.endpoint", "demo.smartSignals.apiKey"}) {
            System.clearProperty(key);
        }
    }
}
