/*
 * Converts PairStore.AltPairHolder objects to and from JSON objects holding two string fields.
 * write sends each field through the shared writer helper under a numeric id, while read turns
 * each incoming name into an id through the reader helper and fills a new holder. Values that
 * arrive as JSON booleans are kept as their text, so the holder ends up with strings or null.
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

/**
 * Configured {@link TypeAdapter} which processes {@link PairStore.AltPairHolder} instances.
 */
public class AltPairHolderTypeAdapter extends TypeAdapter implements _OptimizedTypeAdapter {

  private Gson gson;
  private _OptimizedJsonReader jsonReader;
  private _OptimizedJsonWriter jsonWriter;

  public AltPairHolderTypeAdapter(Gson gson,
                               _OptimizedJsonReader jsonReader,
                               _OptimizedJsonWriter jsonWriter) {
    this.gson       = gson;
    this.jsonReader = jsonReader;
    this.jsonWriter = jsonWriter;
  }

  @Override
  public void write(JsonWriter jsonWriter, Object object) throws IOException {
    // A null holder is written as JSON null, not as an empty object.
    if ( object == null) {
      jsonWriter.nullValue();
    }
    else {
      PairStore.AltPairHolder entry = (PairStore.AltPairHolder) object;

      // The method parameter shadows the field of the same name, so the field is copied out under
      // a separate name.
      _OptimizedJsonWriter jsonWriter2 = this.jsonWriter;
      jsonWriter.beginObject();

      // Ids 0 and 1 given to b must match the ids that read switches on, or a written holder would
      // not read back into the same fields.
      if ((Object) entry != entry.first) {
        jsonWriter2.b(jsonWriter, 0);
        jsonWriter.value(entry.first);
      }
      if ((Object) entry != entry.second) {
        jsonWriter2.b(jsonWriter, 1);
        jsonWriter.value(entry.second);
      }

      jsonWriter.endObject();
    }
  }

  @Override
  public Object read(JsonReader jsonReader) throws IOException {
    // The null token is consumed before returning, so the caller's reader moves on to the next
    // value.
    if (jsonReader.peek() == JsonToken.NULL) {
      jsonReader.skipValue();
      return null;
    }
    else {
      PairStore.AltPairHolder entry = new PairStore.AltPairHolder();

      _OptimizedJsonReader jsonReader2 = this.jsonReader;
      jsonReader.beginObject();
      while (jsonReader.hasNext()) {
        int nameId = jsonReader2.b(jsonReader);

        // Peeked once before the switch; the default branch ignores the result because skipValue
        // discards nulls too.
        boolean isNotNull = jsonReader.peek() != JsonToken.NULL;

        switch (nameId) {
          case 0:  { // .first
            if (isNotNull) {
              // Example: JSON true becomes the string "true", and a number comes back as its text;
              // an object or array makes nextString throw IllegalStateException.
              entry.first = jsonReader.peek() == JsonToken.BOOLEAN ? Boolean.toString(jsonReader.nextBoolean()) : jsonReader.nextString();
            }
            else {
              entry.first = null;
              // The null token must be consumed, or the next name read inside the loop would fail.
              jsonReader.nextNull();
            }
            break;
          }
          case 1: { // .second
            if (isNotNull) {
              entry.second = jsonReader.peek() == JsonToken.BOOLEAN ? Boolean.toString(jsonReader.nextBoolean()) : jsonReader.nextString();
            }
            else {
              entry.second = null;
              jsonReader.nextNull();
            }
            break;
          }
          default: { // unknown field
            // skipValue drops the whole value, nested objects included, so extra fields in the
            // input do not stop the read.
            jsonReader.skipValue();
          }
        }
      }
      // Each case overwrites its field, so if a name repeats in the input, its last value wins.
      jsonReader.endObject();

      return entry;
    }
  }

}
