/*
 * Maps ReportedAccountIcon to and from JSON with Jackson streaming calls for LoganSquare. parse
 * walks the fields of one object and hands each to parseField, which leaves the instance as it is,
 * so a parsed instance keeps its default field values. serialize writes at most an empty object.
 */
package com.peldador.android.network.models.administration;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class ReportedAccountIcon$$JsonObjectMapper extends JsonMapper<ReportedAccountIcon> {

    @Override
    public final ReportedAccountIcon parse(JsonParser jsonParser) throws IOException {
        ReportedAccountIcon instance = new ReportedAccountIcon();
        // If the parser has not been advanced yet, step onto the first token so the START_OBJECT
        // check sees real input.
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken();
        }
        // Any value that is not an object, such as an array, a scalar or JSON null, is skipped
        // whole and yields null instead of an instance.
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jsonParser.getCurrentName();
            jsonParser.nextToken();
            parseField(instance, fieldName, jsonParser);
            // Steps over a nested object or array value so the loop resumes at the next field
            // name.
            jsonParser.skipChildren();
        }
        return instance;
    }

    @Override
    public final void parseField(ReportedAccountIcon instance, String fieldName, JsonParser jsonParser) throws IOException {

    }

    @Override
    public final void serialize(ReportedAccountIcon object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }
        // When writeStartAndEnd is false nothing is written, so the caller supplies the enclosing
        // braces.
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }
}
