/*
 * Returns its one adapter when the requested token's raw type is one of the two stored classes,
 * and null otherwise.
 */
package unnamed;

/**
 * Factory that hands out one {@link JsonAdapter} for either of two given classes.
 */
public final class TypeAdapterFactoryImpl implements TypeAdapterFactory2 {
    public final Class rawType;
    public final Class boxedType;
    public final JsonAdapter adapter;

    @Override
    public final <T> JsonAdapter<T> create(GsonContext gSON, TypeToken2<T> typeToken) {
        Class<? super T> rawType = typeToken.rawType;
        // Classes are compared by identity, so a subclass of either stored type gets null.
        return rawType != this.rawType && rawType != this.boxedType ? null : this.adapter;
    }

    public TypeAdapterFactoryImpl(Class unboxed, Class boxed, JsonAdapter adapter) {
        this.rawType = unboxed;
        this.boxedType = boxed;
        this.adapter = adapter;
    }

    @Override
    public final String toString() {
        // Prints the boxed name before the raw name, e.g.
        // Factory[type=java.lang.Integer+int,adapter=...].
        return TextUtils2.newBuilder("Factory[type=").append(this.boxedType.getName()).append("+").append(this.rawType.getName()).append(",adapter=").append(this.adapter).append("]").toString();
    }
}
