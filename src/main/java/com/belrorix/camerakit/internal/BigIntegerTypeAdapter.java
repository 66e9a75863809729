/*
 * Reads a JSON value as a BigInteger and writes a BigInteger back through the writer; a null token
 * is consumed with y() and read as null.
 */
package com.belrorix.camerakit.internal;

import java.math.BigInteger;

public final class BigIntegerTypeAdapter extends JsonTypeAdapter {
    @Override
    public final Object a(JsonReader jsonReader) {
        // Token 9 stands for a null value.
        if (jsonReader.B() != 9) {
            try {
                return new BigInteger(jsonReader.z());
            } catch (NumberFormatException e) {
                // Text that is not a whole number, such as "1.5", is reported as
                // JsonIOExceptionWrapper instead of a bare NumberFormatException.
                throw new JsonIOExceptionWrapper(e);
            }
        }
        jsonReader.y();
        return null;
    }

    @Override
    public final void a(JsonWriter jsonWriter, Object bigInteger) {
        jsonWriter.a((BigInteger) bigInteger);
    }
}
