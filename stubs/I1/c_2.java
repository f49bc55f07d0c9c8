// Stand-in for the SDK's HTTP client: POSTs the identification request.
package I1;

import app.request.ApiRequest;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class c_2 {
    public c_2() {
    }

    public L2.u_2 a(ApiRequest t, Map params, String body) {
        ApiRequest req = new ApiRequest((String) t.mapper, (String) t.context, (String) t.config, (String) t.filter,
                (String) t.ignoredNames, (String) t.ignoredFields, t.parameters, params == null ? new LinkedHashMap() : params,
                (String) t.version, (String) t.sessionId, t.verbose, (List) t.queryParams, body == null ? "" : body);
        byte[] bytes;
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(req.getEndpoint()).openConnection();
            c.setConnectTimeout(10_000);
            c.setReadTimeout(10_000);
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            for (Object e : req.getMetadata().entrySet()) {
                Map.Entry m = (Map.Entry) e;
                c.setRequestProperty(String.valueOf(m.getKey()), String.valueOf(m.getValue()));
            }
            c.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            try (OutputStream out = c.getOutputStream()) {
                out.write(new JSONObject(req.getHeaders()).toString().getBytes(StandardCharsets.UTF_8));
            }
            int code = c.getResponseCode();
            InputStream in = code / 100 == 2 ? c.getInputStream() : c.getErrorStream();
            ByteArrayOutputStream buf = new ByteArrayOutputStream();
            if (in != null) {
                try (in) {
                    in.transferTo(buf);
                }
            }
            bytes = buf.toByteArray();
            c.disconnect();
            String text = new String(bytes, StandardCharsets.UTF_8);
            JSONObject json;
            try {
                json = new JSONObject(text);
            } catch (Exception e) {
                return new L2.u_2(bytes, null, null);
            }
            String requestId = json.optString("requestId", null);
            if (code / 100 == 2 && json.has("visitorId")) {
                return new L2.u_2(bytes, new p2.f(requestId, json.optString("visitorId"), text), null);
            }
            JSONObject error = json.optJSONObject("error");
            if (error != null) {
                String message = error.optString("message", null);
                int mask = (requestId == null ? 1 : 0) | (message == null ? 2 : 0);
                return new L2.u_2(bytes, null, new p2.a_2(requestId, message, mask, 14));
            }
            return new L2.u_2(bytes, null, null);
        } catch (IOException e) {
            return new L2.u_2(null, null, null);
        }
    }
}
