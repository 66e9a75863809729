package com.belrorix.camerakit.internal;

import java.sql.Timestamp;
import java.util.Date;

public final class TimestampTypeAdapterFactory implements ViewFactory2<md8> {
    @Override
    public final md8 create(Gson mapper, TypeToken type) {
        @SuppressWarnings({"unchecked", "rawtypes"})
        Class rawType = type.rawType;
        if (rawType != Timestamp.class) return null;
        md8 adapter = mapper.getAdapter(TypeToken.get(Date.class));
        return new TimestampTypeAdapter(adapter);
    }
}
