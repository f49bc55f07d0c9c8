/*
 * Serves two uses, chosen by the constructor. The bean constructor keeps a bean description and
 * decode context and gathers properties in insertion order; build() then fixes member access,
 * groups property aliases, makes a property table and hands it all to a BeanDecoder. The string
 * constructor fills the same fields with plain values, which getHeaders and getEndpoint turn into
 * a header map and a request URI. Each method casts the shared fields to the type it expects, so
 * it needs an instance made by the matching constructor.
 */
package app.request;

import app.annotation.Introspector;
import app.base.ObjectIdInfo;
import app.collect.ArrayUtils;
import app.collect.MapUtils;
import app.coroutines.AppUtils;
import app.format.FormatOption;
import app.introspect.BasicBeanInfo;
import app.introspect.MemberRef;
import app.introspect.MethodRef;
import app.location.ClientField;
import app.location.ClientParam;
import app.location.DefaultAuth;
import app.location.IdParam;
import app.location.LocationRecord;
import app.location.MetaKey;
import app.location.MetaValue;
import app.location.PairParam;
import app.location.SensorKeys;
import app.location.SettingsSource;
import app.location.StatusField;
import app.location.ValueField;
import app.mapper.BeanInfo;
import app.mapper.DecodeConfig;
import app.mapper.DecodeContext;
import app.mapper.MapperOption;
import app.mapper.MappingFailure;
import app.mapper.PropName;
import app.mapper.PropertyMeta;
import app.props.IdValueProperty;
import app.props.PropertyTable;
import app.tuple.ValuePair;

import android.net.Uri;

import java.io.Serializable;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Collects the properties of a bean while its decoder is built; also holds
 * the request settings exposed through {@link SettingsSource}.
 */
public final class ApiRequest
        implements SettingsSource
{
    /**
     * These fields hold different types depending on the constructor; for example, mapper is a
     * DecodeConfig in build() but a base URI string in getEndpoint().
     */
    public final Object config;
    public final Serializable context;
    public final Serializable mapper;
    public Serializable filter;
    public Serializable ignoredNames;
    public Serializable ignoredFields;
    public List parameters;
    public final Map properties;
    public Object version;
    public Serializable sessionId;
    public boolean verbose;
    public Object queryParams;
    public Serializable body;
    public Object metadata;

    /**
     * Only properties, config, context and mapper are set here; the other fields start as null or
     * false until callers set them.
     */
    public ApiRequest(BasicBeanInfo beanInfo, DecodeContext ctx) {
        // A LinkedHashMap keeps properties in the order addProperty received them, and build()
        // passes that order on to the property table.
        properties = new LinkedHashMap<>();
        config = beanInfo;
        context = ctx;
        mapper = ctx.config;
    }

    /**
     * Returns a map from each property's simple name to its aliases, or an empty map when no
     * property has any. Aliases cached on the property are reused; otherwise they are looked up
     * through the mapper config's introspector. For example, props a with aliases [x] and b with
     * none yield {a=[x]}.
     */
    public final Map groupAnnotations(Collection props)
    {
        Map<String,Object> result = null;
        Iterator it = props.iterator();
        while (it.hasNext()) {
            SettableProperty prop = (SettableProperty) it.next();
            DecodeConfig ai0 = (DecodeConfig) mapper;
            List annotations = prop.aliases;
            if (annotations == null) {
                Introspector nai = ai0.getIntrospector();
                annotations = null;
                if (nai != null) {
                    MemberRef ai = prop.getMember();
                    if (ai != null) {
                        annotations = nai.findAliases(ai);
                    }
                }
                // Caching an empty list rather than null marks the lookup as done, so later calls
                // skip the introspector for this property.
                if (annotations == null) {
                    annotations = Collections.emptyList();
                }
                prop.aliases = annotations;
            }
            if(annotations != null && !annotations.isEmpty()) {
                if (result == null) {
                    result = new HashMap<>();
                }
                // Properties sharing a simple name overwrite each other here, and the last one
                // wins.
                result.put(prop.name.simpleName, annotations);
            }
        }
        return result == null ? Collections.<String, Object>emptyMap() : result;
    }

    @Override // app.location.SettingsSource
    public final Map getHeaders() {
        Map<String,Object> headers = new HashMap<>();
        ValuePair[] pair = new ValuePair[2];
        // The network entry always has status 0, and its value pairs the prefs setting
        // (ignoredFields, or "" when null) with the client key under the geo key.
        pair[0] = new ValuePair(ValueField.INSTANCE.key(), MapUtils.mapOfPairs(
                new ValuePair(SensorKeys.KEY_PREFS, (String)this.ignoredFields == null ? "" : (String)this.ignoredFields),
                new ValuePair(SensorKeys.KEY_GEO, ClientField.INSTANCE.key())
        ));
        pair[1] = new ValuePair(StatusField.INSTANCE.key(), 0);

        headers.put(SensorKeys.KEY_LOCATION,(String)this.context);
        headers.put(SensorKeys.KEY_DEVICE,(String)this.sessionId == null ? "" : (String)this.sessionId);
        headers.put(SensorKeys.KEY_NETWORK, MapUtils.mapOfPairs(pair));

        if (this.config == null || ((String) this.config).length() == 0) {
            headers.put(SensorKeys.KEY_SESSION, AppUtils.pairToSingletonMap(new ValuePair(StatusField.INSTANCE.key(), -1)));
        } else {
            headers.put(SensorKeys.KEY_SESSION, MapUtils.mapOfPairs(new ValuePair(StatusField.INSTANCE.key(), 0), new ValuePair(ValueField.INSTANCE.key(), config)));
        }
        if (this.filter == null || ((String) this.filter).length() == 0) {
            headers.put(SensorKeys.KEY_CACHE, AppUtils.pairToSingletonMap(new ValuePair(StatusField.INSTANCE.key(), -1)));
        } else {
            headers.put(SensorKeys.KEY_CACHE, MapUtils.mapOfPairs(new ValuePair(StatusField.INSTANCE.key(), 0), new ValuePair(ValueField.INSTANCE.key(), (String) this.filter)));
        }
        if (this.ignoredNames == null || ((String) this.ignoredNames).length() == 0) {
            headers.put(SensorKeys.KEY_SENSOR, AppUtils.pairToSingletonMap(new ValuePair(StatusField.INSTANCE.key(), -1)));
        } else {
            headers.put(SensorKeys.KEY_SENSOR, MapUtils.mapOfPairs(new ValuePair(StatusField.INSTANCE.key(), 0), new ValuePair(ValueField.INSTANCE.key(), (String) this.ignoredNames)));
        }
        // The token entry is added only when verbose is true; when it is false the key is left out
        // entirely.
        if (this.verbose) {
            headers.put(SensorKeys.KEY_TOKEN, 1);
        }
        // The body must be non-null here because its length is read directly; an empty body leaves
        // out the locale entry.
        if (((String) this.body).length() > 0) {
            headers.put(SensorKeys.KEY_LOCALE, (String) this.body);
        }
        Map properties = this.properties;
        if (!properties.isEmpty()) {
            headers.put(SensorKeys.KEY_ACCOUNT, properties);
        }
        // Each record adds a JSON object under its own key. A record whose key matches an earlier
        // entry replaces that entry.
        for (LocationRecord header : (List<LocationRecord>) this.parameters) {
            headers.put(header.key, new JSONObject(MapUtils.toMap(ArrayUtils.asList(new ValuePair[]{new ValuePair(StatusField.INSTANCE.key(), header.mode.code), new ValuePair(ValueField.INSTANCE.key(), header.id)}))));
        }
        return headers;
    }

    @Override // app.location.SettingsSource
    public final String getEndpoint() {
        Uri.Builder uri = Uri.parse((String) this.mapper).buildUpon();
        uri.appendQueryParameter(ClientParam.INSTANCE.key(), ClientField.INSTANCE.key() + "/" + ((String) this.version));
        uri.appendQueryParameter(IdParam.INSTANCE.key(), (String) this.context);
        for (ValuePair updateByRecord : (List<ValuePair>) this.queryParams) {
            uri.appendQueryParameter(PairParam.INSTANCE.key(), (String) updateByRecord.first + "/" + (String) updateByRecord.second);
        }
        return uri.build().toString();
    }

    @Override // app.location.SettingsSource
    public final Map getMetadata() {
        return (Map) this.metadata;
    }

    @Override // app.location.SettingsSource
    public final DefaultAuth getAuth() {
        return DefaultAuth.INSTANCE;
    }

    /**
     * Property access is fixed only when overriding access modifiers is enabled. The any-setter
     * and the body method are handled either way, using the public-override setting. Any
     * IllegalArgumentException goes to handleFailure, which always throws, so the first failure
     * ends the method.
     */
    public final void fixAccess(Collection props)
    {
        Serializable config = this.mapper;
        if (((DecodeConfig) config).isEnabled(MapperOption.CAN_OVERRIDE_ACCESS_MODIFIERS)) {
            Iterator i = props.iterator();
            while (i.hasNext()) {
                try {
                    ((SettableProperty)i.next()).fixAccess((DecodeConfig) this.mapper);
                }
                catch (IllegalArgumentException e) {
                    handleFailure(e);
                }
            }
        }
        Object o = this.queryParams;
        if ((AnySetterProperty) o != null) {
            try {
                ((AnySetterProperty) o).setter.fixAccess(((DecodeConfig) config).isEnabled(MapperOption.OVERRIDE_PUBLIC_ACCESS_MODIFIERS));
            } catch (IllegalArgumentException ie) {
                handleFailure(ie);
            }
        }
        MethodRef body = (MethodRef) this.body;
        if (body != null) {
            try {
                body.fixAccess(((DecodeConfig) config).isEnabled(MapperOption.OVERRIDE_PUBLIC_ACCESS_MODIFIERS));
            } catch (IllegalArgumentException ie2) {
                handleFailure(ie2);
            }
        }
    }

    /**
     * Always throws. That is either whatever reportBadDefinition throws, or the
     * NullPointerException from "throw null" if it returns.
     */
    public final void handleFailure(IllegalArgumentException cause)
    {
        try {
            ((DecodeContext) this.context).reportBadDefinition((BeanInfo) this.config, cause.getMessage());
            throw null;
        } catch (Throwable failure) {
            // the report always throws; keep the access failure as its cause
            if (failure instanceof MappingFailure && failure.getCause() == null) {
                // A MappingFailure that has no cause yet gets the access failure attached, so the
                // original message stays reachable.
                failure.initCause(cause);
            }
            throw ApiRequest.<RuntimeException>sneakyThrow(failure);
        }
    }

    /*
    /**********************************************************
    /* Mutators
    /**********************************************************
     */
    /**
     * Adds a property to build; a different property under the same
     * name is rejected.
     */
    public final void addProperty(SettableProperty prop) {
        // The map is updated before the check, so a rejected duplicate has already replaced the
        // earlier property. Adding the same instance again is allowed.
        PropName jdv = prop.name;
        String name = jdv.simpleName;
        SettableProperty old = (SettableProperty) this.properties.put(name, prop);
        if (old != null && old != prop) {
            throw new IllegalArgumentException("Duplicate property '" + jdv.simpleName + "' for " + ((BeanInfo) config).type);
        }
    }

    /**
     * Method used to add name of a single "missing" (implicitly ignored)
     * property.
     */
    public final void addIgnored(String propName)
    {
        // The set is created on first use, which lets build() receive null when nothing was
        // ignored.
        if ((HashSet)this.ignoredNames == null) {
            this.ignoredNames = new HashSet();
        }
        ((HashSet)this.ignoredNames).add(propName);
    }

    public final BeanDecoder build()
    {
        // First things first: let's find out "layout"
        final Collection props = this.properties.values();
        // Access must be fixed before the table is built, and a failure stops the build through
        // handleFailure.
        fixAccess(props);
        DecodeConfig config = (DecodeConfig) this.mapper;
        // and then aggregate materialized annotations
        final Map anns = groupAnnotations(props);
        // And determine case-insensitivity
        Object o = ((BeanInfo) this.config).getFormat().getFeature(FormatOption.ACCEPT_CASE_INSENSITIVE_PROPERTIES);
        // A case-insensitivity setting on the bean's format takes precedence, and the mapper-wide
        // option applies only when the format leaves it unset.
        boolean caseInsensitive = (o == null) ? ((DecodeConfig) this.mapper).isEnabled(MapperOption.ACCEPT_CASE_INSENSITIVE_PROPERTIES) : (Boolean) o;
        // and then construct a view for them
        PropertyTable all = new PropertyTable(caseInsensitive, props, anns, config.baseSettings.locale);
        all.init();

        // Views count as declared whenever default view inclusion is off. Otherwise they count
        // only if at least one property has views, and the loop stops at the first such property.
        boolean anyViewsDeclared = !(config.isEnabled(MapperOption.DEFAULT_VIEW_INCLUSION));
        if (!anyViewsDeclared) {
            Iterator<SettableProperty> allProps = props.iterator();
            while (allProps.hasNext()) {
                SettableProperty allProp = allProps.next();
                if (allProp.hasViews()) {
                    anyViewsDeclared = true;
                    break;
                }
            }
        }

        // with an object id reader, its id value is added as an extra property
        ObjectIdInfo anyGuard = (ObjectIdInfo) this.sessionId;
        // The id property is added as required, and the table without it is used when sessionId is
        // null.
        PropertyTable _filteredProps = (anyGuard == null) ? all : all.withProperty(new IdValueProperty(anyGuard, PropertyMeta.REQUIRED));

        return new BeanDecoder(this, (BeanInfo) this.config, _filteredProps, (HashMap) this.filter, (HashSet) this.ignoredNames, this.verbose, (HashSet) this.ignoredFields, anyViewsDeclared);
    }

    public ApiRequest(String mapper, String context, String config, String filter, String ignoredNames, String ignoredFields,
            List parameters, Map properties, String version, String sessionId, boolean verbose, List queryParams,
            String body) {
        this.mapper = mapper;
        this.context = context;
        this.config = config;
        this.filter = filter;
        this.ignoredNames = ignoredNames;
        this.ignoredFields = ignoredFields;
        this.parameters = parameters;
        this.properties = properties;
        this.version = version;
        this.sessionId = sessionId;
        this.verbose = verbose;
        this.queryParams = queryParams;
        this.body = body;
        // Metadata always starts as a single fixed key/value pair.
        this.metadata = AppUtils.pairToSingletonMap(new ValuePair(MetaKey.INSTANCE.key(), MetaValue.INSTANCE.key()));
    }

    /**
     * Generic erasure turns the cast into a no-op, so a checked throwable leaves without a throws
     * clause. The RuntimeException return type lets callers write "throw sneakyThrow(...)" so the
     * compiler sees the path end.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
