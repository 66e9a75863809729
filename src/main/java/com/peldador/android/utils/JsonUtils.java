package com.peldador.android.utils;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * JSON reading and writing with one shared Jackson mapper that skips unknown fields and writes
 * objects without fields as {}.
 */
public class JsonUtils {
    private static final ObjectMapper mapper = new ObjectMapper()
            .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
            .configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false);

    public static ObjectMapper defaultMapper() {
        return mapper;
    }

    public static ObjectMapper getObjectMapper() {
        return mapper;
    }

    /** The object as JSON text; fails with IllegalArgumentException when it can't be written. */
    public static String toJson(Object value) {
        try {
            return mapper.writeValueAsString(value);
        } catch (IOException e) {
            throw new IllegalArgumentException("can't write " + value.getClass().getName() + " as JSON", e);
        }
    }

    /** Reads JSON text as the type; null when the text doesn't fit. */
    public static <T> T readValue(String json, Class<T> type) {
        try {
            return mapper.readValue(json, type);
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * Reads a JSON node as the type; null for a null node. A node that does not fit the type throws
     * IllegalArgumentException.
     */
    public static <T> T parseJson(JsonNode node, Class<T> type) {
        try {
            return node == null ? null : mapper.treeToValue(node, type);
        } catch (IOException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /** Reads JSON text as the type; text that does not fit the type throws IllegalArgumentException. */
    public static <T> T parseJson(String json, TypeReference<T> type) {
        try {
            return mapper.readValue(json, type);
        } catch (IOException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /**
     * Reads a JSON array node as a list of the type; an empty list for a null node. A node that
     * does not fit the type throws IllegalArgumentException.
     */
    public static <T> List<T> parseJsonList(JsonNode node, TypeReference<List<T>> type) {
        if (node == null) {
            return new ArrayList<>();
        }
        try {
            return mapper.readerFor(type).readValue(node);
        } catch (IOException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /** Reads a JSON node as the type; throws IOException when it does not fit. */
    public static <T> T fromJson(JsonNode node, Class<T> type) throws IOException {
        return mapper.treeToValue(node, type);
    }
}
