/*
 * Converts lists of metrics entries whose payloads are Wire protobuf messages to and from one JSON
 * string. On the way out, each payload is encoded to bytes and then to Base64 text, and rewrapped
 * with its metadata. Gson then writes the resulting list of string-payload entries. On the way in,
 * the steps run in reverse through a caller-supplied ProtoAdapter. Entries that fail to convert
 * are dropped one by one, while Gson parse errors yield null. writeTo and readFrom stream the held
 * Gson field as a JSON object.
 */
package com.dorberel.kit.sdk.core.metrics.b;

import android.util.Base64;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dorberel.kit.sdk.core.metrics.MetricsEntry;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import proguard.optimize.gson._GsonUtil;
import proguard.optimize.gson._OptimizedJsonReader;
import proguard.optimize.gson._OptimizedJsonWriter;

public class MessageListSerializer {
    /**
     * Both directions use this fixed string-payload type, so Gson only ever handles Base64 text,
     * never the message classes.
     */
    private static final Type listType = new TypeToken<List<MetricsEntry<String>>>(){}.getType();
    private Gson gson;

    @Inject
    MessageListSerializer(Gson gson) {
        this.gson = gson;
    }

    /**
     * Returns null on JsonParseException; entries whose encoding throws are left out, so three
     * inputs with one failure give a two-element JSON array.
     */
    public final <T extends Message> String serialize(List<MetricsEntry<T>> list) {
        try {
            return this.gson.toJson(MessageListSerializer.encodeMessages(list), listType);
        }
        catch (JsonParseException jsonParseException) {
            return null;
        }
    }

    /**
     * Null when parsing fails or the text is the JSON literal null; protoAdapter must match the
     * message type that was serialized.
     */
    public final <T extends Message> List<MetricsEntry<T>> deserialize(ProtoAdapter<T> protoAdapter, String string) {
        try {
            List list = (List)this.gson.fromJson(string, listType);
            if (list == null) {
                return null;
            }
            return MessageListSerializer.decodeMessages(protoAdapter, list);
        }
        catch (JsonParseException jsonParseException) {
            return null;
        }
    }

    private static <T extends Message> List<MetricsEntry<T>> decodeMessages(ProtoAdapter<T> protoAdapter, List<MetricsEntry<String>> list) {
        // The input size is only an upper bound, since entries can be skipped.
        ArrayList<MetricsEntry<T>> arrayList = new ArrayList<MetricsEntry<T>>(list.size());
        for (MetricsEntry<String> metricsEntry : list) {
            String string = metricsEntry.getPayload();
            // Null payloads are skipped, so the result can be shorter than the stored list.
            if (string == null) continue;
            try {
                // Base64.DEFAULT is the same flag encodeMessages uses, so stored text
                // decodes back to the same bytes.
                byte[] bytes = Base64.decode(string, Base64.DEFAULT);
                T message = protoAdapter.decode(bytes);
                MetricsEntry<T> entry = new MetricsEntry<T>(message, metricsEntry.getMetadata());
                arrayList.add(entry);
                continue;
            }
            catch (Exception exception) {
                // A Base64 or protobuf decoding error drops only this entry and the loop goes on.
                continue;
            }
        }
        return arrayList;
    }

    private static <T extends Message> List<MetricsEntry<String>> encodeMessages(List<MetricsEntry<T>> list) {
        ArrayList<MetricsEntry<String>> arrayList = new ArrayList<MetricsEntry<String>>(list.size());
        for (MetricsEntry<T> metricsEntry : list) {
            try {
                // A null payload throws NullPointerException here, which the catch below turns
                // into a skipped entry.
                byte[] bytes = metricsEntry.getPayload().encode();
                String string = Base64.encodeToString(bytes, Base64.DEFAULT);
                MetricsEntry<String> entry = new MetricsEntry<String>(string, metricsEntry.getMetadata());
                arrayList.add(entry);
                continue;
            }
            catch (Exception exception) {
                continue;
            }
        }
        return arrayList;
    }

    /**
     * Writes one object whose only member is the gson field, tagged with index 1 and written
     * through its type adapter.
     */
    public final void writeTo(Gson gson, JsonWriter jsonWriter, _OptimizedJsonWriter optimizedJsonWriter) throws IOException {
        jsonWriter.beginObject();
        // always true, so the field is always written
        if ((Object)this != this.gson) {
            optimizedJsonWriter.b(jsonWriter, 1);
            _GsonUtil.getTypeAdapter(gson, Gson.class, this.gson).write(jsonWriter, this.gson);
        }
        jsonWriter.endObject();
    }

    public final void readFrom(Gson gson, JsonReader jsonReader, _OptimizedJsonReader optimizedJsonReader) throws IOException {
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            int fieldIndex = optimizedJsonReader.b(jsonReader);
            boolean notNull;
            // runs once; the peek tells a JSON null apart from a value
            do {
                notNull = jsonReader.peek() != JsonToken.NULL;
            } while (false);
            // Members other than index 1 are consumed with skipValue, so unknown fields don't stop
            // the loop.
            if (fieldIndex != 1) {
                jsonReader.skipValue();
                continue;
            }
            if (notNull) {
                this.gson = gson.getAdapter(Gson.class).read(jsonReader);
                continue;
            }
            // A JSON null clears the field, and nextNull consumes the token so the next member can
            // be read.
            this.gson = null;
            jsonReader.nextNull();
        }
        jsonReader.endObject();
    }

    /**
     * Leaves gson null, so it must be set, for example by readFrom, before serialize or
     * deserialize dereference it.
     */
    public MessageListSerializer() {
    }
}
