// Stand-in for the SDK's signal provider holder: reads signal values by name.
package h2;

import app.location.LocationRecord;
import app.location.Status;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

public class C_2 {
    public final Function<String, Object> reader;

    public C_2(Function<String, Object> reader) {
        this.reader = reader;
    }

    public x_2 signal(w_2 info) {
        Object value;
        try {
            value = reader.apply(info.name);
        } catch (RuntimeException e) {
            value = null;
        }
        return new x_2(info, value);
    }

    public L2.r2_2 c() {
        List<LocationRecord> records = new ArrayList<>();
        for (w_2[] group : L1.p_2.GROUPS) {
            for (w_2 info : group) {
                Object value = signal(info).value;
                records.add(new LocationRecord(info.name, value, value == null ? Status.UNAVAILABLE : Status.OK));
            }
        }
        return new L2.r2_2(records);
    }
}
