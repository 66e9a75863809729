/*
 * Gives LoganSquare a JsonMapper for VoteScore that reads no fields. parse walks one JSON object,
 * skipping every member, and returns a new VoteScore with default values, or null when the input
 * is not an object. parseField does nothing, and serialize writes at most an empty object.
 */
package com.peldador.android.network.models;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class VoteScore$$JsonObjectMapper extends JsonMapper {
    public final Object parse(JsonParser jsonparser)
        throws IOException
    {
        VoteScore votescore = new VoteScore();
        if (jsonparser.getCurrentToken() == null)
            jsonparser.nextToken();
        if (jsonparser.getCurrentToken() != JsonToken.START_OBJECT)
        {
            jsonparser.skipChildren();
            return null;
        }
        // Each member's name is read and the parser is moved onto its value, but nothing is
        // stored. skipChildren then passes over a nested value.
        for (; jsonparser.nextToken() != com.fasterxml.jackson.core.JsonToken.END_OBJECT; jsonparser.skipChildren())
        {
            jsonparser.getCurrentName();
            jsonparser.nextToken();
        }

        return votescore;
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
