package unnamed;

import java.io.IOException;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;

/**
 * Writes a value with the adapter of its runtime type when that type is more specific than the
 * declared one, unless only the declared type has an adapter of its own (not a reflective one).
 * Reads with the declared adapter.
 */
public final class TypeAdapterWrapper<T> extends JsonAdapter<T> {
    public final GsonContext context;
    public final JsonAdapter<T> delegate;
    public final Type type;

    public TypeAdapterWrapper(GsonContext context, JsonAdapter<T> delegate, Type type) {
        this.context = context;
        this.delegate = delegate;
        this.type = type;
    }

    @Override
    public T read(JsonReader2 reader) throws IOException {
        return this.delegate.read(reader);
    }

    @Override
    public void write(JsonWriter2 writer, T value) throws IOException {
        JsonAdapter chosen = this.delegate;
        Type declared = this.type;
        if (value != null && (declared == Object.class || declared instanceof TypeVariable<?> || declared instanceof Class<?>)) {
            Type runtimeType = value.getClass();
            if (runtimeType != declared) {
                JsonAdapter runtimeAdapter = (JsonAdapter) this.context.getAdapter(new TypeToken2<>(runtimeType));
                if (!(runtimeAdapter instanceof ReflectiveAdapter) || this.delegate instanceof ReflectiveAdapter) {
                    chosen = runtimeAdapter;
                }
            }
        }
        chosen.write(writer, value);
    }
}
