package com.belrorix.camerakit.internal;

import java.sql.Timestamp;
import java.util.Date;

public final class TimestampTypeAdapterFactory implements ViewFactory {
    @Override
    public final JsonValueAdapter create(JsonMapper mapper, TypeDescriptor type) {
        @SuppressWarnings({"unchecked", "rawtypes"})
        Class rawType = type.rawType;
        if (rawType != Timestamp.class) return null;
        JsonValueAdapter adapter = mapper.adapterFor(new TypeDescriptor(Date.class));
        return new TimestampTypeAdapter(adapter);
    }
}
