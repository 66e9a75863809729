/*
 * A Gson TypeAdapter that maps MessageListSerializer objects to and from JSON by handing the work
 * to the object's own writeTo and readFrom methods. It passes along the Gson, _OptimizedJsonReader
 * and _OptimizedJsonWriter it was built with, and maps JSON null to a Java null in both
 * directions.
 */
package com.dorberel.kit.sdk.core.metrics.b;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import proguard.optimize.gson._OptimizedJsonReader;
import proguard.optimize.gson._OptimizedJsonWriter;
import proguard.optimize.gson._OptimizedTypeAdapter;

public class OptimizedMessageListSerializerTypeAdapter
extends TypeAdapter
implements _OptimizedTypeAdapter {
    private Gson gson;
    private _OptimizedJsonReader optimizedJsonReader;
    private _OptimizedJsonWriter optimizedJsonWriter;

    public OptimizedMessageListSerializerTypeAdapter(Gson gson, _OptimizedJsonReader optimizedJsonReader, _OptimizedJsonWriter optimizedJsonWriter) {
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
        // Any object that is not a MessageListSerializer fails here with a ClassCastException.
        MessageListSerializer messageListSerializer = (MessageListSerializer)object;
        messageListSerializer.writeTo(this.gson, jsonWriter, this.optimizedJsonWriter);
    }

    @Override
    public Object read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            // The null token is consumed before returning, so the reader is left after this value.
            jsonReader.skipValue();
            return null;
        }
        // A fresh instance is built with the no-argument constructor, and readFrom then fills its
        // gson field from the stream.
        MessageListSerializer messageListSerializer = new MessageListSerializer();
        messageListSerializer.readFrom(this.gson, jsonReader, this.optimizedJsonReader);
        return messageListSerializer;
    }
}
