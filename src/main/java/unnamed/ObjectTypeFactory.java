/*
 * Gson factory that answers only for the raw type Object, with an ObjectTypeAdapter bound to the
 * calling Gson; any other type gets null, leaving it to other factories.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

/**
 * Makes the {@link ObjectTypeAdapter} for the type Object.
 */
public final class ObjectTypeFactory implements TypeAdapterFactory {
    @Override
    @SuppressWarnings("unchecked")
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        return type.getRawType() == Object.class ? (TypeAdapter<T>) new ObjectTypeAdapter(gson) : null;
    }
}
