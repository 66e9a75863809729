package com.rentavik.lib.util.calendar;

import com.rentavik.jackson.JsonParser;
import com.rentavik.jackson.JsonProcessingException;
import com.rentavik.jackson.map.DeserializationContext;
import com.rentavik.jackson.map.JsonDeserializer;

import java.io.IOException;

/**
 * Deserializer for calendar events transparency field.
 */
class TransparentDeserializer
        extends JsonDeserializer<Integer>
{

    /**
     * Matches only the exact, case-sensitive text "transparent".
     */
    private static final BooleanParser<String> PARSER = new BooleanParser<String>("transparent");

    @Override
    public Integer deserialize(final JsonParser jp, final DeserializationContext ctxt)
            throws IOException, JsonProcessingException
    {
        // Any other text, such as "opaque" or "Transparent", gives 0.
        int result = 0;
        if (PARSER.compare(jp.getText()))
        {
            result = 1;
        }
        return result;
    }
}
