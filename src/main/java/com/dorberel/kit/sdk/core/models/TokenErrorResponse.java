/*
 * Maps the token endpoint's error answer to and from a JSON object, with its three text fields
 * keyed by indexes 7, 15 and 8 into the caller's name tables.
 */
package com.dorberel.kit.sdk.core.models;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;
import proguard.optimize.gson._OptimizedJsonReader;
import proguard.optimize.gson._OptimizedJsonWriter;

/** The error that the token endpoint answers. */
public class TokenErrorResponse {
    public String error;
    public String errorDescription;
    public String message;

    public void toJson(Gson gson, JsonWriter writer, _OptimizedJsonWriter names) throws IOException {
        writer.beginObject();
        // A null field is left out of the output, so a response with all three null writes {}.
        if (error != null) {
            names.b(writer, 7);
            writer.value(error);
        }
        if (errorDescription != null) {
            names.b(writer, 15);
            writer.value(errorDescription);
        }
        if (message != null) {
            names.b(writer, 8);
            writer.value(message);
        }
        writer.endObject();
    }

    public void fromJson(Gson gson, JsonReader reader, _OptimizedJsonReader names) throws IOException {
        reader.beginObject();
        while (reader.hasNext()) {
            int index = names.b(reader);
            // A JSON null leaves the field unchanged; since all three fields start null, a fresh
            // object stays null for any of them sent as null.
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                continue;
            }
            switch (index) {
                case 7: error = reader.nextString(); break;
                case 15: errorDescription = reader.nextString(); break;
                case 8: message = reader.nextString(); break;
                // A value under an index other than 7, 15 or 8 is skipped, and a repeated key
                // keeps the last value read.
                default: reader.skipValue();
            }
        }
        reader.endObject();
    }
}
