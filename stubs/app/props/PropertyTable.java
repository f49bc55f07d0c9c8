// Stand-in for app.props.PropertyTable: properties found by name or alias, optionally ignoring case.
package app.props;

import app.mapper.PropName;
import app.request.SettableProperty;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class PropertyTable {
    public final boolean caseInsensitive;
    private final List<SettableProperty> props;
    private final Map<String, List<PropName>> aliases;
    private final Locale locale;
    private final Map<String, SettableProperty> byName = new HashMap<>();

    public PropertyTable(boolean caseInsensitive, Collection props, Map aliases, Locale locale) {
        this.caseInsensitive = caseInsensitive;
        this.props = new ArrayList<>(props);
        this.aliases = aliases;
        this.locale = locale;
    }

    private String norm(String name) {
        return caseInsensitive ? name.toLowerCase(locale) : name;
    }

    public void init() {
        byName.clear();
        for (SettableProperty p : props) {
            byName.put(norm(p.name.simpleName), p);
        }
        for (SettableProperty p : props) {
            List<PropName> names = aliases.get(p.name.simpleName);
            if (names != null) {
                for (PropName alias : names) {
                    byName.putIfAbsent(norm(alias.simpleName), p);
                }
            }
        }
    }

    public SettableProperty find(String name) {
        return byName.get(norm(name));
    }

    public PropertyTable withProperty(SettableProperty p) {
        List<SettableProperty> next = new ArrayList<>(props);
        next.removeIf(q -> q.name.simpleName.equals(p.name.simpleName));
        next.add(p);
        PropertyTable table = new PropertyTable(caseInsensitive, next, aliases, locale);
        table.init();
        return table;
    }
}
