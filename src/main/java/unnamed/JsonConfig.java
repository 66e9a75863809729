/*
 * Builds one JSON engine for this program's types. Two names are registered in a type map, and
 * that map is handed to a parameter adapter factory and to a typed list adapter factory.
 * FilterRequest also gets its own adapter before create builds the engine.
 */
package unnamed;

import java.lang.reflect.Type;
import java.util.ArrayList;

public final class JsonConfig {
    public final JsonEngine gson;
    public final CompactMap<String, Type> typeRegistry = new CompactMap<>();

    public JsonConfig() {
        this.typeRegistry.put("filter_request", FilterRequest.class);
        this.typeRegistry.put("typed_list", ArrayList.class);
        JsonConfigBuilder gsonBuilder = new JsonConfigBuilder().registerTypeAdapter(FilterRequest.class, FilterRequestAdapter.INSTANCE);
        CompactMap<String, Type> typeRegistry = this.typeRegistry;
        ParamTypeAdapterFactory paramTypeAdapterFactory = new ParamTypeAdapterFactory(typeRegistry);
        // Factories are appended in order, so the parameter factory comes before the typed list
        // factory.
        gsonBuilder.factories.add(paramTypeAdapterFactory);
        CompactMap<String, Type> typeRegistry2 = this.typeRegistry;
        TypedListAdapterFactory typedListAdapterFactory = new TypedListAdapterFactory(typeRegistry2);
        gsonBuilder.factories.add(typedListAdapterFactory);
        JsonEngine create = gsonBuilder.create();
        this.gson = create;
    }
}
