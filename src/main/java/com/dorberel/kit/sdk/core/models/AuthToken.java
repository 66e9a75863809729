/*
 * Maps an OAuth token to and from a JSON object, naming each key by an index into the name tables
 * that the caller's writer and reader helpers hold. toJson and fromJson use the same index for
 * each field, so a token written and read back keeps its values.
 */
package com.dorberel.kit.sdk.core.models;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;
import proguard.optimize.gson._OptimizedJsonReader;
import proguard.optimize.gson._OptimizedJsonWriter;

/** An OAuth token as the token endpoint answers it. */
public class AuthToken {
    public String accessToken;
    public String refreshToken;
    public String tokenType;
    public long expiresIn;
    public String scope;
    public long lastUpdated;

    public void toJson(Gson gson, JsonWriter writer, _OptimizedJsonWriter names) throws IOException {
        writer.beginObject();
        if (accessToken != null) {
            names.b(writer, 9);
            writer.value(accessToken);
        }
        if (refreshToken != null) {
            names.b(writer, 10);
            writer.value(refreshToken);
        }
        if (tokenType != null) {
            names.b(writer, 4);
            writer.value(tokenType);
        }
        // expiresIn and lastUpdated are primitives, so they are always written, as 0 when never
        // set; the four strings are left out when null.
        names.b(writer, 17);
        writer.value(expiresIn);
        if (scope != null) {
            names.b(writer, 16);
            writer.value(scope);
        }
        names.b(writer, 2);
        writer.value(lastUpdated);
        writer.endObject();
    }

    public void fromJson(Gson gson, JsonReader reader, _OptimizedJsonReader names) throws IOException {
        reader.beginObject();
        while (reader.hasNext()) {
            int index = names.b(reader);
            // A JSON null skips the key and keeps the field's current value, the two long fields
            // included.
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                continue;
            }
            switch (index) {
                case 9: accessToken = reader.nextString(); break;
                case 10: refreshToken = reader.nextString(); break;
                case 4: tokenType = reader.nextString(); break;
                // A value that is not a number makes nextLong throw, which ends the whole read.
                case 17: expiresIn = reader.nextLong(); break;
                case 16: scope = reader.nextString(); break;
                case 2: lastUpdated = reader.nextLong(); break;
                default: reader.skipValue();
            }
        }
        reader.endObject();
    }
}
