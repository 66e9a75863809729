/*
 * Converts VerifiedUrl objects to and from JSON for LoganSquare using Jackson's streaming parser
 * and generator. parse and parseField both pass each member name to readField, which sets desc,
 * type or url and ignores any other name. serialize writes the three strings back and leaves out
 * the null ones. When flag is false, the fields go into an object the caller has already opened.
 */
package com.peldador.android.network.models;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class VerifiedUrl$$JsonObjectMapper extends JsonMapper {
    public final Object parse(JsonParser jsonparser)
        throws IOException
    {
        VerifiedUrl verifiedurl = new VerifiedUrl();
        // A parser that has not been advanced yet has no current token, so it is first moved onto
        // the opening token.
        if (jsonparser.getCurrentToken() == null)
            jsonparser.nextToken();
        if (jsonparser.getCurrentToken() != JsonToken.START_OBJECT)
        {
            // Input that is not an object, such as a JSON null or an array, is skipped whole and
            // gives null rather than an empty VerifiedUrl.
            jsonparser.skipChildren();
            return null;
        }
        // After each value, the update step skips any nested object or array that readField left
        // unread, so the next token is a name or the closing brace.
        for (; jsonparser.nextToken() != com.fasterxml.jackson.core.JsonToken.END_OBJECT; jsonparser.skipChildren())
        {
            String s = jsonparser.getCurrentName();
            jsonparser.nextToken();
            readField(verifiedurl, s, jsonparser);
        }

        return verifiedurl;
    }

    public final void parseField(Object obj, String s, JsonParser jsonparser)
        throws IOException
    {
        readField((VerifiedUrl)obj, s, jsonparser);
    }

    public final void serialize(Object obj, JsonGenerator jsongenerator, boolean flag)
        throws IOException
    {
        VerifiedUrl verifiedurl = (VerifiedUrl)obj;
        if (flag)
            jsongenerator.writeStartObject();
        if (verifiedurl.desc != null)
            jsongenerator.writeStringField("desc", verifiedurl.desc);
        if (verifiedurl.type != null)
            jsongenerator.writeStringField("type", verifiedurl.type);
        if (verifiedurl.url != null)
            jsongenerator.writeStringField("url", verifiedurl.url);
        if (flag)
            jsongenerator.writeEndObject();
    }

    private static void readField(VerifiedUrl verifiedurl, String s, JsonParser jsonparser)
        throws IOException
    {
        // getValueAsString(null) gives null for a JSON null and gives the text form of a number or
        // boolean.
        if ("desc".equals(s))
            verifiedurl.desc = jsonparser.getValueAsString(null);
        else
        if ("type".equals(s))
            verifiedurl.type = jsonparser.getValueAsString(null);
        else
        if ("url".equals(s))
            verifiedurl.url = jsonparser.getValueAsString(null);
    }
}
