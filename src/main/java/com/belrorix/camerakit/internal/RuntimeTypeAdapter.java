/*
 * Gson type adapter that reads through its delegate but, when writing, may swap in the adapter for
 * the value's runtime class; reading never looks at the runtime type.
 */
package com.belrorix.camerakit.internal;

import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import unnamed.*;

public final class RuntimeTypeAdapter extends TypeAdapter {
    public final Gson gson;
    public final TypeAdapter delegate;
    public final Type declaredType;

    public RuntimeTypeAdapter(Gson gson, TypeAdapter typeAdapter, Type type) {
        this.gson = gson;
        this.delegate = typeAdapter;
        this.declaredType = type;
    }

    @Override
    public final Object a(JsonReader jsonReader) {
        return this.delegate.a(jsonReader);
    }

    @Override
    public final void a(JsonWriter jsonWriter, Object object) {
        TypeAdapter typeAdapter = this.delegate;
        Type type = this.declaredType;
        if (object != null) {
            // Object, any other Class or a type variable is replaced by the value's class; e.g.
            // declared Shape with a Circle value looks up the Circle adapter, while a null value
            // keeps the delegate.
            if (type == Object.class || (type instanceof TypeVariable) || (type instanceof Class)) {
                type = object.getClass();
            }
        }
        if (type != this.declaredType) {
            typeAdapter = this.gson.a(new TypeToken(type));
            // Prefer the declared adapter over a reflective one for the runtime type
            if ((typeAdapter instanceof ReflectiveAdapter) && !(this.delegate instanceof ReflectiveAdapter)) {
                typeAdapter = this.delegate;
            }
        }
        typeAdapter.a(jsonWriter, object);
    }
}
