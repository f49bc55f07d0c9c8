// Stands in for the HTTP client that sends a request spec and gives the response body.
package remote;

import app.net.RequestSpec;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;

public class Client {
    public Object post(RequestSpec spec) throws IOException {
        StringBuilder url = new StringBuilder(spec.url());
        for (Map.Entry<?, ?> e : spec.query().entrySet()) {
            url.append(url.indexOf("?") < 0 ? '?' : '&')
                    .append(URLEncoder.encode(String.valueOf(e.getKey()), StandardCharsets.UTF_8)).append('=')
                    .append(URLEncoder.encode(String.valueOf(e.getValue()), StandardCharsets.UTF_8));
        }
        HttpURLConnection conn = (HttpURLConnection) new URL(url.toString()).openConnection();
        try {
            conn.setRequestMethod(spec.method().toString());
            for (Map.Entry<?, ?> e : spec.headers().entrySet()) {
                conn.setRequestProperty(String.valueOf(e.getKey()), String.valueOf(e.getValue()));
            }
            int code = conn.getResponseCode();
            if (code < 200 || code > 299) {
                return new Payload(null);
            }
            try (InputStream in = conn.getInputStream()) {
                return new Payload(in.readAllBytes());
            }
        } finally {
            conn.disconnect();
        }
    }
}
