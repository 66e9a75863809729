/*
 * Gives LoganSquare a JsonMapper for VotingResults that reads no fields. parse walks one JSON
 * object, skipping every member, and returns a fresh VotingResults with all fields null, or null
 * when the input is not an object. parseField does nothing, and serialize writes at most an empty
 * object.
 */
package com.peldador.android.network.models;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class VotingResults$$JsonObjectMapper extends JsonMapper {
    public final Object parse(JsonParser jsonparser)
        throws IOException
    {
        VotingResults votingresults = new VotingResults();
        if (jsonparser.getCurrentToken() == null)
            jsonparser.nextToken();
        if (jsonparser.getCurrentToken() != JsonToken.START_OBJECT)
        {
            jsonparser.skipChildren();
            return null;
        }
        // The loop moves past each name and onto its value, and skipChildren passes over nested
        // objects or arrays, but no field is set.
        for (; jsonparser.nextToken() != com.fasterxml.jackson.core.JsonToken.END_OBJECT; jsonparser.skipChildren())
        {
            jsonparser.getCurrentName();
            jsonparser.nextToken();
        }

        return votingresults;
    }

    public final void parseField(Object obj, String s, JsonParser jsonparser)
        throws IOException
    {
    }

    public final void serialize(Object obj, JsonGenerator jsongenerator, boolean flag)
        throws IOException
    {
        if (flag)
            jsongenerator.writeStartObject();
        if (flag)
            jsongenerator.writeEndObject();
    }
}
