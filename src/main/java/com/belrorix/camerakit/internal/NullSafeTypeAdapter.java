/*
 * TypeAdapter that can skip reading or writing a value and otherwise forwards to a delegate
 * adapter found lazily among the Gson instance's factories. The delegate is the first non-null
 * adapter made by a factory that comes after skipPast in gson.factories, or after
 * gson.fallbackFactory when skipPast is not registered. read and write run the same lookup and
 * cache its result in delegate, so whichever runs first fills it for both.
 */
package com.belrorix.camerakit.internal;

import java.util.Iterator;

public final class NullSafeTypeAdapter extends TypeAdapter {
    /**
     * Null until the first read or write that is not skipped; after that the cached adapter is
     * reused for every call.
     */
    public TypeAdapter delegate;
    public final ReflectionFilterFactory skipPast;
    public final boolean skipDeserialize;
    public final boolean skipSerialize;
    public final Gson gson;
    public final TypeToken typeToken;

    public NullSafeTypeAdapter(ReflectionFilterFactory feature, boolean skipDeserialize, boolean skipSerialize, Gson gson, TypeToken typeToken) {
        this.skipPast = feature;
        this.skipDeserialize = skipDeserialize;
        this.skipSerialize = skipSerialize;
        this.gson = gson;
        this.typeToken = typeToken;
    }

    @Override
    public final Object read(JsonReader nexusJsonStreamReader) {
        // With skipDeserialize set, skipValue consumes the whole JSON value so the reader moves on
        // to the next token, and null is returned.
        if (this.skipDeserialize) {
            nexusJsonStreamReader.skipValue();
            return null;
        }
        TypeAdapter typeAdapter = this.delegate;
        if (typeAdapter == null) {
            Gson gson = this.gson;
            Object reflectionFilterFactory = this.skipPast;
            TypeToken typeToken = this.typeToken;
            // If skipPast is not among the factories, the search starts after gson.fallbackFactory
            // instead.
            if (!gson.factories.contains(reflectionFilterFactory)) {
                reflectionFilterFactory = gson.fallbackFactory;
            }
            // i works as a flag that becomes 1 once the skip-past factory has gone by, and only
            // factories after it are asked for an adapter. For example, with factories [A, S, B,
            // C] and skipPast S, A is ignored, S sets the flag, B is tried, and C is tried only if
            // B returns null.
            int i = 0;
            Iterator it = gson.factories.iterator();
            TypeAdapter adapter = null;
            while (true) {
                if (it.hasNext()) {
                    ViewFactory2<TypeAdapter> factory = (ViewFactory2<TypeAdapter>) it.next();
                    if (i != 0) {
                        adapter = factory.create(gson, typeToken);
                        if (adapter != null) {
                            this.delegate = adapter;
                            break;
                        }
                    } else if (factory == reflectionFilterFactory) {
                        i = 1;
                    }
                } else {
                    // Reaching the end without an adapter throws IllegalArgumentException naming
                    // the type token. This also happens when the skip-past factory is the last
                    // entry, or when neither it nor the fallback factory is in the list.
                    throw new IllegalArgumentException("GSON cannot serialize " + typeToken);
                }
            }
            typeAdapter = adapter;
        }
        return typeAdapter.read(nexusJsonStreamReader);
    }

    @Override
    public final void write(JsonWriter nexusJsonWriter, Object value) {
        if (this.skipSerialize) {
            // With skipSerialize set, JSON null is written in place of the value, so a name
            // written just before still gets a value.
            nexusJsonWriter.nullValue();
            return;
        }
        // Same lookup as in read; a delegate cached by an earlier read is reused here.
        TypeAdapter typeAdapter = this.delegate;
        if (typeAdapter == null) {
            Gson gson = this.gson;
            Object reflectionFilterFactory = this.skipPast;
            TypeToken typeToken = this.typeToken;
            if (!gson.factories.contains(reflectionFilterFactory)) {
                reflectionFilterFactory = gson.fallbackFactory;
            }
            int i = 0;
            Iterator it = gson.factories.iterator();
            TypeAdapter adapter = null;
            while (true) {
                if (it.hasNext()) {
                    ViewFactory2<TypeAdapter> factory = (ViewFactory2<TypeAdapter>) it.next();
                    if (i != 0) {
                        adapter = factory.create(gson, typeToken);
                        if (adapter != null) {
                            this.delegate = adapter;
                            break;
                        }
                    } else if (factory == reflectionFilterFactory) {
                        i = 1;
                    }
                } else {
                    throw new IllegalArgumentException("GSON cannot serialize " + typeToken);
                }
            }
            typeAdapter = adapter;
        }
        typeAdapter.write(nexusJsonWriter, value);
    }
}
