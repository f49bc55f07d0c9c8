// Stand-in for app.collect.MapUtils: maps built from pairs, in pair order, a later key winning.
package app.collect;

import app.tuple.ValuePair;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

public final class MapUtils {
    private MapUtils() {
    }

    public static Map mapOfPairs(ValuePair... pairs) {
        return toMap(Arrays.asList(pairs));
    }

    public static Map toMap(Iterable<ValuePair> pairs) {
        Map<Object, Object> map = new LinkedHashMap<>();
        for (ValuePair p : pairs) {
            map.put(p.first, p.second);
        }
        return map;
    }
}
