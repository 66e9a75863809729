/*
 * Wraps a Gson stream reader so callers get each token without checked exceptions. Every
 * IOException is rethrown as UncheckedIOException, while Gson's runtime exceptions, such as
 * IllegalStateException for a token of the wrong kind, pass through as they are. The short-named
 * methods just call the full-named ones.
 */
package com.belrorix.camerakit.internal;

import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;

/**
 * Reads a JSON document token by token, with the served JSON reader doing the parsing. Tokens are
 * numbered from 1 in the order BEGIN_ARRAY, END_ARRAY, BEGIN_OBJECT, END_OBJECT, NAME, STRING,
 * NUMBER, BOOLEAN, NULL, END_DOCUMENT: 9 is a null.
 */
public class JsonReader {
    public final com.google.gson.stream.JsonReader in;

    public JsonReader(Reader reader) {
        this.in = new com.google.gson.stream.JsonReader(reader);
    }

    /**
     * The IOException stays reachable as the cause.
     */
    static UncheckedIOException wrap(IOException e) {
        return new UncheckedIOException(e);
    }

    /** The kind of the next token. */
    public int peek() {
        try {
            // Gson's JsonToken ordinal plus one. A NAME, ordinal 4, gives 5, and END_DOCUMENT,
            // ordinal 9, gives 10.
            return in.peek().ordinal() + 1;
        } catch (IOException e) {
            throw wrap(e);
        }
    }

    /**
     * Same as peek, and peekToken below is another name for it.
     */
    public int B() {
        return peek();
    }

    public int peekToken() {
        return peek();
    }

    /** Skips the next value, with all it holds. */
    public void skipValue() {
        try {
            // Consumes a nested object or array up to its matching end, leaving the reader on the
            // next sibling.
            in.skipValue();
        } catch (IOException e) {
            throw wrap(e);
        }
    }

    public void nextNull() {
        try {
            in.nextNull();
        } catch (IOException e) {
            throw wrap(e);
        }
    }

    /**
     * Same as nextNull, as is readNull.
     */
    public void y() {
        nextNull();
    }

    public void readNull() {
        nextNull();
    }

    public boolean nextBoolean() {
        try {
            return in.nextBoolean();
        } catch (IOException e) {
            throw wrap(e);
        }
    }

    public boolean t() {
        return nextBoolean();
    }

    public String nextString() {
        try {
            return in.nextString();
        } catch (IOException e) {
            throw wrap(e);
        }
    }

    public String z() {
        return nextString();
    }

    public double nextDouble() {
        try {
            return in.nextDouble();
        } catch (IOException e) {
            throw wrap(e);
        }
    }

    public double u() {
        return nextDouble();
    }

    /**
     * Gson also reads a quoted number here. A value that is not an int throws
     * NumberFormatException, which is not wrapped.
     */
    public int readInt() {
        try {
            return in.nextInt();
        } catch (IOException e) {
            throw wrap(e);
        }
    }

    public String nextName() {
        try {
            return in.nextName();
        } catch (IOException e) {
            throw wrap(e);
        }
    }

    /**
     * False at the end of the current array or object.
     */
    public boolean hasNext() {
        try {
            return in.hasNext();
        } catch (IOException e) {
            throw wrap(e);
        }
    }

    public void beginArray() {
        try {
            in.beginArray();
        } catch (IOException e) {
            throw wrap(e);
        }
    }

    public void endArray() {
        try {
            in.endArray();
        } catch (IOException e) {
            throw wrap(e);
        }
    }

    public void beginObject() {
        try {
            in.beginObject();
        } catch (IOException e) {
            throw wrap(e);
        }
    }

    public void endObject() {
        try {
            in.endObject();
        } catch (IOException e) {
            throw wrap(e);
        }
    }
}
