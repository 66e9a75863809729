/*
 * JSON adapter for Integer values: reading maps a JSON null to null and otherwise reads an int,
 * and writing emits the value as a number.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class IntegerTypeAdapter extends ValueAdapter {
    @Override
    public final Object read(JsonTokenReader jsonReader) {
        Integer num;
        // token code 9 marks a JSON null
        if (jsonReader.peekToken() == 9) {
            jsonReader.readNull();
            num = null;
        } else {
            try {
                num = Integer.valueOf(jsonReader.readInt());
            } catch (NumberFormatException e) {
                throw new JsonFormatException(e);
            }
        }
        return num;
    }

    @Override
    public final void write(JsonTokenWriter jsonWriter, Object num) {
        jsonWriter.writeNumber((Number) num);
    }
}
