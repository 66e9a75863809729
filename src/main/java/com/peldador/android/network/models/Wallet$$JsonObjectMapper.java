/*
 * Converts Wallet to and from JSON for LoganSquare, handling only the credit member. parse and
 * parseField both send each member name to readField, which ignores every name except credit.
 * serialize writes credit as an int field, or writes nothing for it when it is null. When flag is
 * false, the field goes into an object the caller has already opened.
 */
package com.peldador.android.network.models;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class Wallet$$JsonObjectMapper extends JsonMapper {
    public final Object parse(JsonParser jsonparser)
        throws IOException
    {
        Wallet wallet = new Wallet();
        if (jsonparser.getCurrentToken() == null)
            jsonparser.nextToken();
        if (jsonparser.getCurrentToken() != JsonToken.START_OBJECT)
        {
            // A non-object value is skipped and null is returned, so callers get no Wallet rather
            // than one with a null credit.
            jsonparser.skipChildren();
            return null;
        }
        for (; jsonparser.nextToken() != com.fasterxml.jackson.core.JsonToken.END_OBJECT; jsonparser.skipChildren())
        {
            String s = jsonparser.getCurrentName();
            jsonparser.nextToken();
            readField(wallet, s, jsonparser);
        }

        return wallet;
    }

    public final void parseField(Object obj, String s, JsonParser jsonparser)
        throws IOException
    {
        readField((Wallet)obj, s, jsonparser);
    }

    public final void serialize(Object obj, JsonGenerator jsongenerator, boolean flag)
        throws IOException
    {
        Wallet wallet = (Wallet)obj;
        if (flag)
            jsongenerator.writeStartObject();
        // A null credit is left out of the output rather than written as a JSON null.
        if (wallet.credit != null)
            jsongenerator.writeNumberField("credit", wallet.credit.intValue());
        if (flag)
            jsongenerator.writeEndObject();
    }

    private static void readField(Wallet wallet, String s, JsonParser jsonparser)
        throws IOException
    {
        if ("credit".equals(s))
        {
            Integer integer;
            // A JSON null keeps credit null so it stays distinct from zero. Otherwise
            // getValueAsInt converts the value: 7 gives 7, 3.9 gives 3, the string "12" gives 12,
            // and text that is not a number gives 0.
            if (jsonparser.getCurrentToken() == JsonToken.VALUE_NULL)
                integer = null;
            else
                integer = Integer.valueOf(jsonparser.getValueAsInt());
            wallet.credit = integer;
        }
    }
}
