/*
 * Gson type adapter that reads JSON numbers as Float and writes Number values as floats, with null
 * handled both ways.
 */
package com.belrorix.camerakit.internal;

public final class FloatTypeAdapter extends TypeAdapter {

    @Override
    public final Object read(JsonReader jsonReader) {
        // A peeked value of 9 makes the reader call y() and return null. Any other value is read
        // as a double and narrowed to float.
        if (jsonReader.B() != 9) {
            return Float.valueOf((float) jsonReader.u());
        }
        jsonReader.y();
        return null;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) {
        Number number = (Number) obj;
        if (number == null) {
            jsonWriter.q();
            return;
        }

        double doubleValue = (double) number.floatValue();
        // NaN and infinities are rejected because JSON has no number literal for them.
        if (Double.isNaN(doubleValue) || Double.isInfinite(doubleValue)) {
            throw new IllegalArgumentException(doubleValue + " is not a valid double value as per JSON specification. To override this behavior, use GsonBuilder.serializeSpecialFloatingPointValues() method.");
        } else {
            jsonWriter.a(number);
        }
    }
}
