/*
 * Maps PairHolder.Entry objects to and from JSON objects with first and second string fields.
 * Writing passes ids 0 and 1 to the writer helper, and reading gets an id for each name from the
 * reader helper and switches on it. The same ids on both sides make a written entry read back into
 * the same fields.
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
 * Configured {@link TypeAdapter} which processes {@link PairHolder.Entry} instances.
 */
public class PairHolderTypeAdapter extends TypeAdapter implements _OptimizedTypeAdapter {

  private Gson gson;
  private _OptimizedJsonReader jsonReader;
  private _OptimizedJsonWriter jsonWriter;

  public PairHolderTypeAdapter(Gson gson,
                               _OptimizedJsonReader jsonReader,
                               _OptimizedJsonWriter jsonWriter) {
    this.gson       = gson;
    this.jsonReader = jsonReader;
    this.jsonWriter = jsonWriter;
  }

  @Override
  public void write(JsonWriter jsonWriter, Object object) throws IOException {
    // null goes out as a JSON null literal, so read gives back null for it.
    if ( object == null) {
      jsonWriter.nullValue();
    }
    else {
      PairHolder.Entry entry = (PairHolder.Entry) object;

      // The field is reached through this because the parameter jsonWriter hides it.
      _OptimizedJsonWriter jsonWriter2 = this.jsonWriter;
      jsonWriter.beginObject();

      if ((Object) entry != entry.first) {
        jsonWriter2.b(jsonWriter, 0);
        jsonWriter.value(entry.first);
      }
      // The second field follows the first, which fixes the order of names in the output.
      if ((Object) entry != entry.second) {
        jsonWriter2.b(jsonWriter, 1);
        jsonWriter.value(entry.second);
      }

      jsonWriter.endObject();
    }
  }

  @Override
  public Object read(JsonReader jsonReader) throws IOException {
    // Consuming the null keeps the stream in step for the caller.
    if (jsonReader.peek() == JsonToken.NULL) {
      jsonReader.skipValue();
      return null;
    }
    else {
      PairHolder.Entry entry = new PairHolder.Entry();

      // Copied locally because the jsonReader parameter hides the field.
      _OptimizedJsonReader jsonReader2 = this.jsonReader;
      jsonReader.beginObject();
      while (jsonReader.hasNext()) {
        int nameId = jsonReader2.b(jsonReader);

        // Computed before the switch, so every branch sees whether the current value is JSON null.
        boolean isNotNull = jsonReader.peek() != JsonToken.NULL;

        switch (nameId) {
          case 0:  { // .first
            if (isNotNull) {
              // Example: false is stored as "false" and 42 as "42"; arrays or objects cause
              // nextString to throw.
              entry.first = jsonReader.peek() == JsonToken.BOOLEAN ? Boolean.toString(jsonReader.nextBoolean()) : jsonReader.nextString();
            }
            else {
              entry.first = null;
              // nextNull advances past the null, so the loop can read the following name.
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
            // Any value under an unrecognised id is skipped whole, so the entry keeps its defaults
            // for missing fields.
            jsonReader.skipValue();
          }
        }
      }
      // endObject runs only once hasNext reports that no names remain.
      jsonReader.endObject();

      return entry;
    }
  }

}
