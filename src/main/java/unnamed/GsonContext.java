package unnamed;

import java.util.List;

/**
 * The JSON converter of this Gson copy, as the type adapter factories ({@link TypeAdapterFactory2})
 * see it: it hands out the adapter of a type from the first factory that handles it.
 */
public class GsonContext {
    public final List<TypeAdapterFactory2> factories;

    public GsonContext(List<TypeAdapterFactory2> factories) {
        this.factories = factories;
    }

    public <T> JsonAdapter<T> getAdapter(TypeToken2<T> type) {
        for (TypeAdapterFactory2 factory : this.factories) {
            JsonAdapter<T> adapter = factory.create(this, type);
            if (adapter != null) {
                return adapter;
            }
        }
        throw new IllegalArgumentException("GSON cannot handle " + type);
    }
}
