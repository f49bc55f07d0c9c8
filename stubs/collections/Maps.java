// Stand-in for kotlin.collections' mapOf(vararg Pair) and toMap.
package collections;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

import base.KeyValue;

public final class Maps {
    public static Map mapOf(KeyValue... pairs) {
        return toMap(Arrays.asList(pairs));
    }

    public static Map toMap(Iterable pairs) {
        Map m = new LinkedHashMap();
        for (Object o : pairs) {
            KeyValue p = (KeyValue) o;
            m.put(p.first, p.second);
        }
        return m;
    }
}
