/*
 * Jackson deserializer that maps the transparency text of an event to an Integer flag, using
 * BooleanParser to compare the text with "transparent".
 */
package com.rentavik.lib.util.calendar;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;

import java.io.IOException;

/**
 * Deserializer for calendar events transparency field.
 */
class TransparentDeserializer
        extends JsonDeserializer<Integer>
{

    private static final BooleanParser<String> PARSER = new BooleanParser<String>("transparent");

    @Override
    public Integer deserialize(final JsonParser jp, final DeserializationContext ctxt)
            throws IOException, JsonProcessingException
    {
        // Only the exact, case-sensitive text "transparent" gives 1. Any other value, such as
        // "opaque" or "Transparent", gives 0.
        int result = 0;
        if (PARSER.compare(jp.getText()))
        {
            result = 1;
        }
        return result;
    }
}
