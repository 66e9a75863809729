/*
 * Serializes StringBuilders.StringPair to a JSON object and back, with the same layout DataPair
 * uses: first at field index 0 and second at field index 1, both as strings. A number or boolean
 * token is read as its text form, a JSON null sets the field to null, and an unknown index has its
 * value skipped. A JSON null in place of the whole object maps to a Java null.
 */
package com.dorberel.kit.sdk.core.security;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import proguard.optimize.gson._OptimizedJsonReader;
import proguard.optimize.gson._OptimizedJsonWriter;
import proguard.optimize.gson._OptimizedTypeAdapter;

public class OptimizedStringPairTypeAdapter
extends TypeAdapter
implements _OptimizedTypeAdapter {
    private Gson gson;
    private _OptimizedJsonReader optimizedJsonReader;
    private _OptimizedJsonWriter optimizedJsonWriter;

    public OptimizedStringPairTypeAdapter(Gson gson, _OptimizedJsonReader optimizedJsonReader, _OptimizedJsonWriter optimizedJsonWriter) {
        this.gson = gson;
        this.optimizedJsonReader = optimizedJsonReader;
        this.optimizedJsonWriter = optimizedJsonWriter;
    }

    @Override
    public void write(JsonWriter jsonWriter, Object object) throws IOException {
        if (object == null) {
            jsonWriter.nullValue();
            return;
        }
        // Any object that is not a StringPair fails here with a ClassCastException.
        StringBuilders.StringPair stringPair = (StringBuilders.StringPair)object;
        _OptimizedJsonWriter optimizedJsonWriter = this.optimizedJsonWriter;
        jsonWriter.beginObject();
        // always true, so both fields are always written
        if ((Object)stringPair != stringPair.first) {
            optimizedJsonWriter.b(jsonWriter, 0);
            // For a null first, JsonWriter.value either writes a JSON null or drops the name and
            // value, depending on the writer's serializeNulls setting.
            jsonWriter.value(stringPair.first);
        }
        if ((Object)stringPair != stringPair.second) {
            optimizedJsonWriter.b(jsonWriter, 1);
            jsonWriter.value(stringPair.second);
        }
        jsonWriter.endObject();
    }

    @Override
    public Object read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        StringBuilders.StringPair stringPair = new StringBuilders.StringPair();
        _OptimizedJsonReader optimizedJsonReader = this.optimizedJsonReader;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            int fieldIndex = optimizedJsonReader.b(jsonReader);
            // Checked before branching, so notNull applies to the value of whichever field was
            // just named.
            boolean notNull = jsonReader.peek() != JsonToken.NULL;
            if (fieldIndex != 0) {
                if (fieldIndex != 1) {
                    jsonReader.skipValue();
                    continue;
                }
                if (notNull) {
                    // nextString does not accept a boolean token, so that case is read with
                    // nextBoolean and turned into text. A value of false becomes "false", while a
                    // number token 7 comes out of nextString as "7".
                    stringPair.second = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                    continue;
                }
                stringPair.second = null;
            } else {
                if (notNull) {
                    stringPair.first = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                    continue;
                }
                stringPair.first = null;
            }
            // Only a null value at index 0 or 1 gets here, and consuming it with nextNull keeps
            // the reader aligned for the next hasNext call.
            jsonReader.nextNull();
        }
        jsonReader.endObject();
        // The returned pair keeps its constructor defaults for any field the JSON object did not
        // include.
        return stringPair;
    }
}
