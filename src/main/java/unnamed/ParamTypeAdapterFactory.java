/*
 * Gives a Param adapter for any requested type assignable to Param and returns null for all other
 * types. A null result means this factory declines.
 */
package unnamed;

import java.lang.reflect.Type;

public final class ParamTypeAdapterFactory implements TypeAdapterFactory2 {

    public final TypeMap<String, Type> typeMap;

    @Override
    public final <T> JsonAdapter<T> create(JsonContext gson, TypeToken2<T> type) {

        JsonAdapter<T> adapter;

        if (!Param.class.isAssignableFrom(type.rawType)) {
            adapter = null;
        } else {
            // The adapter receives this factory, so it can read the type map through getTypeMap,
            // along with the context it was created in.
            adapter = (JsonAdapter<T>) (new ParamTypeAdapter(this, gson));
        }
        return adapter;
    }

    public ParamTypeAdapterFactory(TypeMap<String, Type> typeMap) {

        this.typeMap = typeMap;
    }

    public static final TypeMap getTypeMap(ParamTypeAdapterFactory ptaf) {
        return ptaf.typeMap;
    }
}
