/*
 * A Gson TypeAdapter that writes a DataPairs.DataPair as a JSON object holding its first and
 * second strings and reads them back by field index, 0 for first and 1 for second. Reading accepts
 * string, number or boolean tokens and stores each as text. A JSON null clears the matching field,
 * and fields with any other index are skipped. A field missing from the JSON keeps whatever value
 * the no-argument constructor gave it.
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

public class OptimizedDataPairTypeAdapter
extends TypeAdapter
implements _OptimizedTypeAdapter {
    private Gson gson;
    private _OptimizedJsonReader optimizedJsonReader;
    private _OptimizedJsonWriter optimizedJsonWriter;

    public OptimizedDataPairTypeAdapter(Gson gson, _OptimizedJsonReader optimizedJsonReader, _OptimizedJsonWriter optimizedJsonWriter) {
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
        // Any object that is not a DataPair fails here with a ClassCastException.
        DataPairs.DataPair dataPair = (DataPairs.DataPair)object;
        _OptimizedJsonWriter optimizedJsonWriter = this.optimizedJsonWriter;
        jsonWriter.beginObject();
        // always true, so both fields are always written
        if ((Object)dataPair != dataPair.first) {
            optimizedJsonWriter.b(jsonWriter, 0);
            // A null first goes through JsonWriter.value, which writes a JSON null or drops the
            // name and value depending on the writer's serializeNulls setting.
            jsonWriter.value(dataPair.first);
        }
        if ((Object)dataPair != dataPair.second) {
            optimizedJsonWriter.b(jsonWriter, 1);
            jsonWriter.value(dataPair.second);
        }
        jsonWriter.endObject();
    }

    @Override
    public Object read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        DataPairs.DataPair dataPair = new DataPairs.DataPair();
        _OptimizedJsonReader optimizedJsonReader = this.optimizedJsonReader;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            int fieldIndex = optimizedJsonReader.b(jsonReader);
            // The peek happens once before branching, so notNull describes the value token of this
            // field whatever its index.
            boolean notNull = jsonReader.peek() != JsonToken.NULL;
            if (fieldIndex != 0) {
                if (fieldIndex != 1) {
                    jsonReader.skipValue();
                    continue;
                }
                if (notNull) {
                    // Booleans need their own branch because nextString rejects a boolean token.
                    // For example, true is stored as the string "true", and a number token 42 is
                    // read by nextString as "42".
                    dataPair.second = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                    continue;
                }
                dataPair.second = null;
            } else {
                if (notNull) {
                    dataPair.first = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                    continue;
                }
                dataPair.first = null;
            }
            // This point is reached only for a null value at index 0 or 1, and nextNull consumes
            // that token so the loop can move on to the next name.
            jsonReader.nextNull();
        }
        jsonReader.endObject();
        return dataPair;
    }
}
