package app.location;

import java.util.Map;

/**
 * What an identification request sends: headers (the body), endpoint URL, metadata and auth scheme.
 */
public interface SettingsSource {
    Map getHeaders();

    String getEndpoint();

    Map getMetadata();

    Object getAuth();
}
