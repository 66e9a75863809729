/*
 * Produces type adapters for types that carry TypeAdapterAnnotation. The annotation names a class,
 * and an instance of it is made through the constructor factory. That instance is then either used
 * directly as an adapter or asked, as a factory, to create one. The result can be wrapped so that
 * nulls are handled around it.
 */
package unnamed;

/**
 * Type adapter factory for types with @JsonAdapter annotation.
 */
public final class JsonAdapterFactory implements TypeAdapterFactory2 {
    public final ObjectConstructorFactory constructorConstructor;

    public JsonAdapterFactory(ObjectConstructorFactory constructorConstructor) {
        this.constructorConstructor = constructorConstructor;
    }

    @Override
    public final <T> TypeAdapter2<T> create(Gson2 gson, TypeToken2<T> typeToken) {
        TypeAdapterAnnotation annotation = typeToken.rawType.getAnnotation(TypeAdapterAnnotation.class);
        // Types without the annotation get null from this factory.
        if (annotation == null) {
            return null;
        }
        return (TypeAdapter2<T>) createAdapter(constructorConstructor, gson, typeToken, annotation);
    }

    public static TypeAdapter2<?> createAdapter(ObjectConstructorFactory constructorConstructor,
                                        Gson2 gson,
                                        TypeToken2<?> type,
                                        TypeAdapterAnnotation annotation) {
        Class<?> value = annotation.value();
        // The named class is instantiated through constructorConstructor each time an adapter is
        // created.
        Object instance = constructorConstructor.create(new TypeToken2<>(value)).construct();
        final TypeAdapter2 typeAdapter;
        if (instance instanceof TypeAdapter2) {
            typeAdapter = (TypeAdapter2) instance;
        } else if (instance instanceof TypeAdapterFactory2) {
            // The nested factory may itself return null, which is passed back without any
            // wrapping.
            typeAdapter = ((TypeAdapterFactory2) instance).create(gson, type);
        } else {
            // Any other kind of instance fails with IllegalArgumentException, naming its class and
            // the target type.
            throw new IllegalArgumentException(
                    TextUtils2.newBuilder("Invalid attempt to bind an instance of ")
                            .append(instance.getClass().getName()).append(" as a @JsonAdapter for ").append(TypeUtils.typeName(type.type))
                            .append(". @JsonAdapter value must be a TypeAdapter, TypeAdapterFactory, JsonSerializer or JsonDeserializer.")
                            .toString()
            );
        }
        // Wrapping happens only when an adapter exists and nullSafe() is true.
        if (typeAdapter != null && annotation.nullSafe()) {
            return new NullSafeTypeAdapter(typeAdapter);
        }
        return typeAdapter;
    }
}
