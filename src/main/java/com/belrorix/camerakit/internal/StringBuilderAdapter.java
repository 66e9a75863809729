/*
 * JSON type adapter that converts between StringBuilder and a JSON string.
 */
package com.belrorix.camerakit.internal;

public final class StringBuilderAdapter extends TypeAdapter {
    @Override
    public Object read(JsonReader r) {
        StringBuilder builder;
        // When peek reports 9, the token is consumed with nextNull and null is returned.
        if (r.peek() == 9) {
            r.nextNull();
            builder = null;
        } else {
            builder = new StringBuilder(r.nextString());
        }

        return builder;
    }

    @Override
    public void write(JsonWriter w, Object value) {
        StringBuilder o = (StringBuilder) value;
        // A null builder is written as a JSON null, which is what read turns back into null.
        w.value(o == null ? null : o.toString());
    }
}
