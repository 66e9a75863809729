/*
 * Writes and reads the two text fields as a JSON object, finding each key by its index in the name
 * tables that the caller's writer and reader helpers hold.
 */
package com.dorberel.kit.sdk.core.metrics.model;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;
import proguard.optimize.gson._OptimizedJsonReader;
import proguard.optimize.gson._OptimizedJsonWriter;

/** A batch of metrics as sent: its two parts, each already encoded as text. */
public class MetricsPayload {
    public String a;
    public String b;

    public void toJson(Gson gson, JsonWriter writer, _OptimizedJsonWriter names) throws IOException {
        writer.beginObject();
        // A null field is left out, so {} is written when both fields are null.
        if (a != null) {
            names.b(writer, 0);
            writer.value(a);
        }
        if (b != null) {
            names.b(writer, 1);
            writer.value(b);
        }
        writer.endObject();
    }

    public void fromJson(Gson gson, JsonReader reader, _OptimizedJsonReader names) throws IOException {
        reader.beginObject();
        while (reader.hasNext()) {
            int index = names.b(reader);
            // A JSON null leaves the field as it was rather than clearing it, so reading into a
            // reused object keeps its old values.
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                continue;
            }
            switch (index) {
                case 0: a = reader.nextString(); break;
                case 1: b = reader.nextString(); break;
                // A key whose index is neither 0 nor 1 is skipped along with its value.
                default: reader.skipValue();
            }
        }
        reader.endObject();
    }
}
