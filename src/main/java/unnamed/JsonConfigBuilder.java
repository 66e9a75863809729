/*
 * Collects JSON serialization settings in public mutable fields and turns them into a
 * JsonConverter through create(). Registered adapters are stored as factories, and create() builds
 * a fresh list from them: later registrations come first, hierarchy factories follow, and date
 * adapters are appended last when a date pattern or explicit styles are set. create() leaves the
 * builder's own lists unchanged, so it can be called repeatedly.
 */
package unnamed;

import java.lang.reflect.Type;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class JsonConfigBuilder {
    public String datePattern;
    public NamingStrategy fieldNamingStrategy;
    public Excluder fieldNamingPolicy;
    public ObjectToNumberStrategy objectToNumberPolicy;
    public final Map<Type, InstanceCreator2<?>> instanceCreators;
    public final List<TypeAdapterFactory2> factories;
    /**
     * Nothing in this class adds to this list; create() only reads it and appends a reversed copy
     * after the ordinary factories.
     */
    public final List<TypeAdapterFactory2> hierarchyFactories;
    public boolean serializeNulls;
    public boolean complexMapKeySerialization;
    public boolean generateNonExecutableJson;
    public boolean lenient;
    public int dateStyle;
    public int timeStyle;
    public boolean escapeHtml;
    public boolean prettyPrinting;
    public boolean specializeNulls;

    public JsonConfigBuilder() {
        this.fieldNamingPolicy = Excluder.DEFAULT;
        this.objectToNumberPolicy = ObjectToNumberStrategy.DEFAULT;
        this.fieldNamingStrategy = NamingStrategies.IDENTITY;
        this.instanceCreators = new HashMap<>();
        this.factories = new ArrayList<>();
        this.hierarchyFactories = new ArrayList<>();
        this.serializeNulls = false;
        // A style of 2 in either field makes create() skip the style-based date adapters.
        this.dateStyle = 2;
        this.timeStyle = 2;
        this.complexMapKeySerialization = false;
        this.escapeHtml = false;
        this.prettyPrinting = true;
        this.generateNonExecutableJson = false;
        this.lenient = false;
        this.specializeNulls = false;
    }

    public final JsonConverter create() {
        // The 3 extra slots hold the Date, Timestamp and java.sql.Date factories that may be
        // appended below.
        List<TypeAdapterFactory2> factories = new ArrayList<>(this.hierarchyFactories.size() + this.factories.size() + 3);
        factories.addAll(this.factories);
        // Reversing puts the most recently registered factory first, so registering A and then B
        // yields [B, A].
        Collections.reverse(factories);
        // This reverses a copy, so the builder's own list keeps registration order.
        List<TypeAdapterFactory2> hierarchyFactories = new ArrayList<>(this.hierarchyFactories);
        Collections.reverse(hierarchyFactories);
        factories.addAll(hierarchyFactories);
        String datePattern = this.datePattern;
        int dateStyle = this.dateStyle;
        int timeStyle = this.timeStyle;
        // A pattern that is null or only whitespace counts as absent, and create() falls through
        // to the style check.
        if (!(datePattern == null || "".equals(datePattern.trim()))) {
            DefaultDateTypeAdapter dateAdapter = new DefaultDateTypeAdapter(Date.class, datePattern);
            DefaultDateTypeAdapter timestampAdapter = new DefaultDateTypeAdapter(Timestamp.class, datePattern);
            DefaultDateTypeAdapter sqlDateAdapter = new DefaultDateTypeAdapter(java.sql.Date.class, datePattern);
            factories.add(TypeAdapters.newFactory(Date.class, dateAdapter));
            factories.add(new SqlTypeAdapterFactory(Timestamp.class, timestampAdapter));
            factories.add(new SqlTypeAdapterFactory(java.sql.Date.class, sqlDateAdapter));
        } else if (!(dateStyle == 2 || timeStyle == 2)) {
            DefaultDateTypeAdapter dateAdapter = new DefaultDateTypeAdapter(Date.class, dateStyle, timeStyle);
            DefaultDateTypeAdapter timestampAdapter = new DefaultDateTypeAdapter(Timestamp.class, dateStyle, timeStyle);
            DefaultDateTypeAdapter sqlDateAdapter = new DefaultDateTypeAdapter(java.sql.Date.class, dateStyle, timeStyle);
            factories.add(TypeAdapters.newFactory(Date.class, dateAdapter));
            factories.add(new SqlTypeAdapterFactory(Timestamp.class, timestampAdapter));
            factories.add(new SqlTypeAdapterFactory(java.sql.Date.class, sqlDateAdapter));
        }
        return new JsonConverter(this.fieldNamingPolicy, this.fieldNamingStrategy, this.instanceCreators, this.serializeNulls, this.complexMapKeySerialization, this.lenient, this.prettyPrinting, this.generateNonExecutableJson, this.specializeNulls, this.escapeHtml, this.objectToNumberPolicy, factories);
    }

    public final JsonConfigBuilder registerTypeAdapter(Type type, Object adapter) {
        boolean isTypeAdapter = adapter instanceof JsonAdapter;
        // Only a JsonAdapter is wrapped into a factory. For any other adapter, the method adds
        // nothing after the flag check and still returns this for chaining.
        LensesUtils.requireArgumentFlag(isTypeAdapter);
        if (isTypeAdapter) {
            this.factories.add(TypeAdapters.newFactory(new TypeToken2(type), (JsonAdapter) adapter));
        }
        return this;
    }
}
