// Stand-in for the SDK's request template builder.
package L2;

import app.request.ApiRequest;

import java.util.LinkedHashMap;
import java.util.List;

public class k2_2 {
    public final String endpoint;
    public final String apiKey;
    public final String version;
    public final String sessionId;
    public final List queryPairs;
    public r2_2 u;

    public k2_2(String endpoint, String apiKey, String version, String sessionId, List queryPairs) {
        this.endpoint = endpoint;
        this.apiKey = apiKey;
        this.version = version;
        this.sessionId = sessionId;
        this.queryPairs = queryPairs;
    }

    public ApiRequest a() {
        return new ApiRequest(endpoint, apiKey, null, null, null, null, u.a, new LinkedHashMap(), version, sessionId, false, queryPairs, "");
    }
}
