// Stand-in for the identification service and the Smart Signals API: one HTTP server on the loopback address.
package server;

/*
 * POST /identify?IdParam=<sdk key>, the body being ApiRequest's headers as a JSON object:
 *   wrong key -> 403 TokenNotFound; a body that is not a JSON object -> 400 RequestCannotBeParsed;
 *   else 200 {requestId, visitorId, tags: body.account or {}, linkedId: body.locale or null}, recorded under requestId.
 *   visitorId = the first 20 hex digits of SHA-256 of the body without "account" and "locale", keys sorted,
 *   so the same device data gives the same visitorId.
 * GET /event/{requestId}, header Auth-API-Key = the Smart Signals key (else 403; an unknown requestId -> 404):
 *   the signals of that recorded identification ("signal X" = the body entry of h2.X, {StatusField, ValueField}):
 *   sensor      detected: signal b0_2 (sensors) is not an OK, non-empty list
 *   battery     detected: fewer than half of the device signals have status OK
 *   dailyCount  count: this visitor's identifications on that UTC day, up to and including this one;
 *               value: count + " today"
 *   appUsage    detected: this visitor's previous identification was less than 60 s earlier
 *   number      detected: that count is 2 or more; perDay: the count, else null
 *   location    detected: the request came from a non-loopback address
 *   timezone    detected: signal c_2 (automatic time zone) is OK and 0, the zone being set by hand
 *   deviceInfo  detected: some device signal has status OK; location: the client's address when not
 *               loopback, else null; timezone: null
 */

import app.location.IdParam;
import app.location.SensorKeys;
import app.location.Status;
import app.location.StatusField;
import app.location.ValueField;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.fasterxml.jackson.databind.node.NullNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public final class StandInServer {
    private static final ObjectMapper MAPPER = new ObjectMapper();
    private static final ObjectMapper SORTED = new ObjectMapper().enable(SerializationFeature.ORDER_MAP_ENTRIES_BY_KEYS);
    private final String sdkKey;
    private final String smartSignalsKey;
    private final Map<String, Identification> records = new LinkedHashMap<>();
    private HttpServer http;

    private record Identification(String visitorId, long time, InetAddress from, JsonNode body) {
    }

    public StandInServer(String sdkKey, String smartSignalsKey) {
        this.sdkKey = sdkKey;
        this.smartSignalsKey = smartSignalsKey;
    }

    public int start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.start();
        return http.getAddress().getPort();
    }

    public void stop() {
        if (http != null) {
            http.stop(0);
            http = null;
        }
    }

    public void exportSettings() {
        String host = http.getAddress().getAddress().getHostAddress();
        String base = "http://" + (host.contains(":") ? "[" + host + "]" : host) + ":" + http.getAddress().getPort() + "/";
        System.setProperty("demo.sdk.apiKey", sdkKey);
        System.setProperty("demo.sdk.endpoint", base + "identify");
        System.setProperty("demo.smartSignals.endpoint", base);
        System.setProperty("demo.smartSignals.apiKey", smartSignalsKey);
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            String method = ex.getRequestMethod();
            if (path.equals("/identify")) {
                if (method.equals("POST")) {
                    identify(ex);
                } else {
                    send(ex, 405, error(null, "MethodNotAllowed", method));
                }
            } else if (path.startsWith("/event/")) {
                if (method.equals("GET")) {
                    event(ex, path.substring("/event/".length()));
                } else {
                    send(ex, 405, error(null, "MethodNotAllowed", method));
                }
            } else {
                send(ex, 404, error(null, "NotFound", path));
            }
        } finally {
            ex.close();
        }
    }

    private synchronized void identify(HttpExchange ex) throws IOException {
        String requestId = UUID.randomUUID().toString();
        if (!sdkKey.equals(query(ex.getRequestURI().getRawQuery()).get(IdParam.INSTANCE.key()))) {
            send(ex, 403, error(requestId, "TokenNotFound", "API key not found"));
            return;
        }
        JsonNode body;
        try {
            body = MAPPER.readTree(ex.getRequestBody());
        } catch (IOException e) {
            body = null;
        }
        if (body == null || !body.isObject()) {
            send(ex, 400, error(requestId, "RequestCannotBeParsed", "Body is not a JSON object"));
            return;
        }
        ObjectNode device = ((ObjectNode) body).deepCopy();
        device.remove(SensorKeys.KEY_ACCOUNT);
        device.remove(SensorKeys.KEY_LOCALE);
        String visitorId = sha256(SORTED.writeValueAsString(MAPPER.convertValue(device, Map.class))).substring(0, 20);
        records.put(requestId, new Identification(visitorId, System.currentTimeMillis(), ex.getRemoteAddress().getAddress(), body));
        ObjectNode out = MAPPER.createObjectNode().put("requestId", requestId).put("visitorId", visitorId);
        out.set("tags", body.has(SensorKeys.KEY_ACCOUNT) ? body.get(SensorKeys.KEY_ACCOUNT) : MAPPER.createObjectNode());
        out.set("linkedId", body.has(SensorKeys.KEY_LOCALE) ? body.get(SensorKeys.KEY_LOCALE) : NullNode.instance);
        send(ex, 200, out);
    }

    private synchronized void event(HttpExchange ex, String requestId) throws IOException {
        if (!smartSignalsKey.equals(ex.getRequestHeaders().getFirst("Auth-API-Key"))) {
            send(ex, 403, error(null, "TokenNotFound", "API key not found"));
            return;
        }
        Identification id = records.get(requestId);
        if (id == null) {
            send(ex, 404, error(requestId, "RequestNotFound", "request id not found"));
            return;
        }
        int count = 1;
        Identification previous = null;
        for (Identification r : records.values()) {
            if (r == id) {
                break;
            }
            if (r.visitorId.equals(id.visitorId)) {
                count += day(r.time).equals(day(id.time)) ? 1 : 0;
                previous = r;
            }
        }
        int ok = 0;
        int total = 0;
        for (h2.w_2[] group : L1.p_2.GROUPS) {
            for (h2.w_2 info : group) {
                total++;
                ok += ok(id.body.path(info.name)) ? 1 : 0;
            }
        }
        JsonNode sensors = id.body.path(h2.b0_2.b.name);
        JsonNode autoZone = id.body.path(h2.c_2.b.name);
        boolean remote = !id.from.isLoopbackAddress();
        ObjectNode s = MAPPER.createObjectNode();
        s.putObject("sensor").put("detected", !(ok(sensors) && sensors.path(ValueField.INSTANCE.key()).size() > 0));
        s.putObject("battery").put("detected", ok * 2 < total);
        s.putObject("dailyCount").put("count", count).put("value", count + " today");
        s.putObject("appUsage").put("detected", previous != null && id.time - previous.time < 60_000);
        ObjectNode number = s.putObject("number").put("detected", count >= 2);
        number.put("perDay", count >= 2 ? Integer.valueOf(count) : null);
        s.putObject("location").put("detected", remote);
        s.putObject("timezone").put("detected", ok(autoZone) && autoZone.path(ValueField.INSTANCE.key()).asInt(1) == 0);
        s.putObject("deviceInfo").put("detected", ok > 0).put("location", remote ? id.from.getHostAddress() : null).putNull("timezone");
        ObjectNode out = MAPPER.createObjectNode().put("eventId", requestId);
        out.set("signals", s);
        send(ex, 200, out);
    }

    private static boolean ok(JsonNode record) {
        return record.path(StatusField.INSTANCE.key()).asInt(Integer.MIN_VALUE) == Status.OK.code;
    }

    private static LocalDate day(long millis) {
        return Instant.ofEpochMilli(millis).atZone(ZoneOffset.UTC).toLocalDate();
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> out = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    out.putIfAbsent(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                            URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                }
            }
        }
        return out;
    }

    private static String sha256(String text) {
        try {
            return HexFormat.of().formatHex(MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static ObjectNode error(String requestId, String code, String message) {
        ObjectNode out = MAPPER.createObjectNode();
        if (requestId != null) {
            out.put("requestId", requestId);
        }
        out.putObject("error").put("code", code).put("message", message);
        return out;
    }

    private static void send(HttpExchange ex, int code, JsonNode json) throws IOException {
        byte[] bytes = MAPPER.writeValueAsBytes(json);
        ex.getResponseHeaders().set("Content-Type", "application/json");
        ex.sendResponseHeaders(code, bytes.length);
        ex.getResponseBody().write(bytes);
    }
}
