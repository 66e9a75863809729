/*
 * A second wrapper around a Gson stream reader that offers the structure and value calls plus
 * getPath, rethrowing each IOException as UncheckedIOException. Callers read the int from peek
 * against JsonTokens and JsonTokenMapping: JsonTokens.ordinal takes the 1 back off, and
 * JsonTokenMapping.tokenKinds sorts the token by that position.
 */
package com.belrorix.camerakit.internal;

import com.google.gson.stream.JsonReader;
import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;

/**
 * Reads JSON tokens one by one. peek() gives the next token as an int: 1 + its position in
 * BEGIN_ARRAY, END_ARRAY, BEGIN_OBJECT, END_OBJECT, NAME, STRING, NUMBER, BOOLEAN, NULL, END_DOCUMENT.
 */
public final class JsonStreamReader {
    public final JsonReader reader;

    public JsonStreamReader(Reader in) {
        this.reader = new JsonReader(in);
    }

    public final boolean hasNext() {
        try {
            return this.reader.hasNext();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public final int peek() {
        try {
            // For example, a STRING token, Gson ordinal 5, gives 6. JsonTokens.ordinal(6) is 5,
            // and tokenKinds[5] is 3, the string kind.
            return this.reader.peek().ordinal() + 1;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public final void beginArray() {
        try {
            this.reader.beginArray();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public final void endArray() {
        try {
            this.reader.endArray();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public final void beginObject() {
        try {
            this.reader.beginObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public final void endObject() {
        try {
            this.reader.endObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * Throws IllegalStateException, unwrapped, when the next token is not a name, as inside an
     * array.
     */
    public final String nextName() {
        try {
            return this.reader.nextName();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public final String nextString() {
        try {
            return this.reader.nextString();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public final double nextDouble() {
        try {
            return this.reader.nextDouble();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public final boolean nextBoolean() {
        try {
            return this.reader.nextBoolean();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * Consumes a JSON null; any other token throws IllegalStateException, unwrapped.
     */
    public final void nextNull() {
        try {
            this.reader.nextNull();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * Gson's path of the current position, such as $.items[2]. It throws nothing checked, so it
     * needs no wrapping.
     */
    public final String getPath() {
        return this.reader.getPath();
    }
}
