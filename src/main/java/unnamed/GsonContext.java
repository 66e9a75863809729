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

    /**
     * The adapter of a type from the first factory after skipPast that handles it, so a factory can
     * hand on to the one that would have served the type without it.
     */
    public <T> JsonAdapter<T> getAdapter(TypeAdapterFactory2 skipPast, TypeToken2<T> type) {
        boolean skipPastFound = !this.factories.contains(skipPast);
        for (TypeAdapterFactory2 factory : this.factories) {
            if (!skipPastFound) {
                if (factory == skipPast) {
                    skipPastFound = true;
                }
                continue;
            }
            JsonAdapter<T> adapter = factory.create(this, type);
            if (adapter != null) {
                return adapter;
            }
        }
        throw new IllegalArgumentException("GSON cannot serialize " + type);
    }
}
