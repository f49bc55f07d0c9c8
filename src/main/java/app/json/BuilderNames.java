/*
 * Holds two key strings and uses them to encode a TimedKey as UTF-8 JSON bytes. The strings come
 * from a BuilderConfig annotation or, with the no-argument constructor, from the names of the
 * AccuracyKey and TimestampKey singletons.
 */
package app.json;

import app.location.AccuracyKey;
import app.location.Outcome;
import app.location.TimedKey;
import app.location.TimestampKey;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.text.Charsets;

import core.Results;

import java.nio.charset.Charset;

import org.json.JSONObject;

public final class BuilderNames {

    public final String buildMethodName;
    public final String withPrefix;

    /**
     * With these defaults, toBytes writes the same layout as the map built in
     * LocationService.loadLocationState: the timestamp under the TimestampKey name and the index
     * under the AccuracyKey name.
     */
    public BuilderNames() {
        AccuracyKey accuracyKey = AccuracyKey.INSTANCE;
        this.buildMethodName = accuracyKey.name();
        TimestampKey timestampKey = TimestampKey.INSTANCE;
        this.withPrefix = timestampKey.name();
    }

    public BuilderNames(BuilderConfig anno) {
        this.buildMethodName = anno.buildMethodName();
        this.withPrefix = anno.withPrefix();
    }

    /**
     * Any Throwable raised while building or encoding the JSON becomes a failure outcome and does
     * not propagate. If both names are equal, mapOf keeps only the later pair, so the JSON holds
     * just the index.
     */
    public final Outcome toBytes(TimedKey bytes) {
        Object value;
        try {
            Pair[] pairs = new Pair[2];
            pairs[0] = new Pair(this.withPrefix, bytes.timestamp);
            pairs[1] = new Pair(this.buildMethodName, bytes.index);
            String string = new JSONObject(MapsKt.mapOf(pairs)).toString();
            Charset charset = Charsets.UTF_8;
            value = string.getBytes(charset);
        } catch (Throwable throwable) {
            Object result = Results.failure(throwable);
            value = result;
        }
        return Results.toResult(value);
    }
}
