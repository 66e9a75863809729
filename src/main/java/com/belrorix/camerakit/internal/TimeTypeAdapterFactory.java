/*
 * Adapter factory that returns a new SqlTimeAdapter for exactly java.sql.Time and null for every
 * other type, including subclasses.
 */
package com.belrorix.camerakit.internal;

import java.sql.Time;

public final class TimeTypeAdapterFactory implements AdapterFactory {
    @Override
    public final ValueAdapter create(JsonMapper mapper, TypeRef typeRef) {
        if (typeRef.rawType == Time.class) {
            return new SqlTimeAdapter();
        }
        return null;
    }
}
