/*
 * Gives Gson a TypeAdapter for TokenErrorResponse, with JSON null and Java null mapped to each
 * other in both directions. Any other value goes to the response's own toJson or fromJson, which
 * receive the Gson instance and the optimized reader or writer kept by the constructor.
 */
package com.dorberel.kit.sdk.core.models;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import proguard.optimize.gson._OptimizedJsonReader;
import proguard.optimize.gson._OptimizedJsonWriter;
import proguard.optimize.gson._OptimizedTypeAdapter;

public class OptimizedTokenErrorResponseTypeAdapter extends TypeAdapter implements _OptimizedTypeAdapter {
    private Gson gson;
    private _OptimizedJsonReader optimizedJsonReader;
    private _OptimizedJsonWriter optimizedJsonWriter;

    public OptimizedTokenErrorResponseTypeAdapter(Gson gson, _OptimizedJsonReader optimizedJsonReader, _OptimizedJsonWriter optimizedJsonWriter) {
        this.gson = gson;
        this.optimizedJsonReader = optimizedJsonReader;
        this.optimizedJsonWriter = optimizedJsonWriter;
    }

    /**
     * A null response is written as a JSON null literal. Anything else is cast to
     * TokenErrorResponse, which throws ClassCastException for other types.
     */
    @Override // com.google.gson.TypeAdapter
    public void write(JsonWriter jsonWriter, Object obj) throws IOException {
        if (obj == null) {
            jsonWriter.nullValue();
        } else {
            ((TokenErrorResponse) obj).toJson(this.gson, jsonWriter, this.optimizedJsonWriter);
        }
    }

    @Override // com.google.gson.TypeAdapter
    public Object read(JsonReader jsonReader) throws IOException {
        // A JSON null is consumed with nextNull before returning null, so the caller's reader is
        // left just past it. Any other token starts a fresh response object that reads its own
        // fields.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        TokenErrorResponse tokenErrorResponse = new TokenErrorResponse();
        tokenErrorResponse.fromJson(this.gson, jsonReader, this.optimizedJsonReader);
        return tokenErrorResponse;
    }
}
