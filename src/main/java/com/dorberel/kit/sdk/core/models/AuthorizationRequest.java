/*
 * Maps an OAuth authorization request with its PKCE values to and from a JSON object whose keys
 * are named by indexes into the caller's name tables.
 */
package com.dorberel.kit.sdk.core.models;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;
import proguard.optimize.gson._OptimizedJsonReader;
import proguard.optimize.gson._OptimizedJsonWriter;

/** An OAuth authorization request with its PKCE code challenge. */
public class AuthorizationRequest {
    public String mClientId;
    public String mRedirectUri;
    public String mResponseType;
    public String mScope;
    public String mState;
    public String mCodeVerifier;
    public String mCodeChallenge;
    public String mCodeChallengeMethod;

    /**
     * The order here pairs each field with NAME_INDEXES at the same position, so mScope goes under
     * index 3 and mRedirectUri under 18; reordering either array alone writes fields under the
     * wrong keys.
     */
    private String[] values() {
        return new String[] {mScope, mState, mCodeVerifier, mClientId, mCodeChallenge, mResponseType, mCodeChallengeMethod, mRedirectUri};
    }

    /**
     * These indexes must match the case labels in fromJson, or a request written and read back
     * loses fields or puts them in the wrong ones.
     */
    private static final int[] NAME_INDEXES = {3, 5, 6, 11, 12, 13, 14, 18};

    public void toJson(Gson gson, JsonWriter writer, _OptimizedJsonWriter names) throws IOException {
        writer.beginObject();
        String[] values = values();
        // Fields are written in the order of values(), not of their declaration, and a null one is
        // left out.
        for (int i = 0; i < values.length; i++) {
            if (values[i] != null) {
                names.b(writer, NAME_INDEXES[i]);
                writer.value(values[i]);
            }
        }
        writer.endObject();
    }

    public void fromJson(Gson gson, JsonReader reader, _OptimizedJsonReader names) throws IOException {
        reader.beginObject();
        while (reader.hasNext()) {
            int index = names.b(reader);
            // A JSON null keeps the field's current value; a key with any other index is skipped
            // with its value.
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                continue;
            }
            switch (index) {
                case 3: mScope = reader.nextString(); break;
                case 5: mState = reader.nextString(); break;
                case 6: mCodeVerifier = reader.nextString(); break;
                case 11: mClientId = reader.nextString(); break;
                case 12: mCodeChallenge = reader.nextString(); break;
                case 13: mResponseType = reader.nextString(); break;
                case 14: mCodeChallengeMethod = reader.nextString(); break;
                case 18: mRedirectUri = reader.nextString(); break;
                default: reader.skipValue();
            }
        }
        reader.endObject();
    }
}
