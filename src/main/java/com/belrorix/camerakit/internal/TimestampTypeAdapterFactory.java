/*
 * Adapter factory for java.sql.Timestamp only: for that exact class it wraps the mapper's Date
 * adapter in a TimestampTypeAdapter. It returns null for any other type, subclasses of Timestamp
 * included, because the check compares classes by identity.
 */
package com.belrorix.camerakit.internal;

import java.sql.Timestamp;
import java.util.Date;

public final class TimestampTypeAdapterFactory implements ViewFactory2<JsonTypeAdapter> {
    @Override
    public final JsonTypeAdapter create(Gson mapper, TypeToken type) {
        @SuppressWarnings({"unchecked", "rawtypes"})
        Class rawType = type.rawType;
        if (rawType != Timestamp.class) return null;
        JsonTypeAdapter adapter = mapper.getAdapter(TypeToken.get(Date.class));
        return new TimestampTypeAdapter(adapter);
    }
}
