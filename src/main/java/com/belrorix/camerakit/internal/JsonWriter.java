/*
 * Wraps a Gson stream writer so each call writes one token and returns this for chaining,
 * rethrowing IOException as UncheckedIOException. The short-named methods call the full-named
 * ones. Nothing here flushes or closes, so the caller must flush and close the Writer given to the
 * constructor.
 */
package com.belrorix.camerakit.internal;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.io.Writer;

/**
 * Writes a JSON document value by value, with the served JSON writer doing the encoding.
 */
public class JsonWriter {
    public final com.google.gson.stream.JsonWriter out;

    public JsonWriter(Writer writer) {
        this.out = new com.google.gson.stream.JsonWriter(writer);
    }

    public JsonWriter nullValue() {
        try {
            out.nullValue();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return this;
    }

    /**
     * Same as nullValue.
     */
    public JsonWriter q() {
        return nullValue();
    }

    public JsonWriter value(String value) {
        try {
            // A null string is written as a JSON null.
            out.value(value);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return this;
    }

    public JsonWriter d(String value) {
        return value(value);
    }

    public JsonWriter b(String value) {
        return value(value);
    }

    public JsonWriter value(boolean value) {
        try {
            out.value(value);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return this;
    }

    public JsonWriter a(boolean value) {
        return value(value);
    }

    public JsonWriter value(Number value) {
        try {
            // A null Number is written as a JSON null. NaN or an infinity throws
            // IllegalArgumentException unless Gson is lenient, and that exception is not wrapped.
            out.value(value);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return this;
    }

    public JsonWriter a(Number value) {
        return value(value);
    }

    public JsonWriter writeNumber(Number value) {
        return value(value);
    }

    /**
     * Gson throws IllegalStateException, unwrapped, when an object opens where no value may go,
     * such as after another value at the top level.
     */
    public JsonWriter beginObject() {
        try {
            out.beginObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return this;
    }

    public JsonWriter endObject() {
        try {
            out.endObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return this;
    }

    public JsonWriter beginArray() {
        try {
            out.beginArray();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return this;
    }

    public JsonWriter endArray() {
        try {
            out.endArray();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return this;
    }
}
