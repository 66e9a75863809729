/*
 * Hands every call to a Gson JsonReader built over the given Reader, so parsing, errors and path
 * tracking are Gson's. The one translation is in peek, which maps Gson's token enum to JsonToken2
 * by constant name. Callers follow the usual pull order: begin a container, loop on hasNext
 * reading names and values, then end it.
 */
package unnamed;

import com.google.gson.stream.JsonReader;

import java.io.Closeable;
import java.io.IOException;
import java.io.Reader;

/**
 * Reads a JSON document token by token; the reading is done by Gson's stream reader, with the tokens
 * reported as {@link JsonToken2}.
 */
public class JsonReader2 implements Closeable {
    public final JsonReader in;

    public JsonReader2(Reader in) {
        this.in = new JsonReader(in);
    }

    public JsonToken2 peek() throws IOException {
        // valueOf by name needs JsonToken2 to declare a constant for every Gson token name, or it
        // throws IllegalArgumentException.
        return JsonToken2.valueOf(this.in.peek().name());
    }

    public boolean hasNext() throws IOException {
        return this.in.hasNext();
    }

    public void beginArray() throws IOException {
        this.in.beginArray();
    }

    public void endArray() throws IOException {
        this.in.endArray();
    }

    public void beginObject() throws IOException {
        this.in.beginObject();
    }

    public void endObject() throws IOException {
        this.in.endObject();
    }

    public String nextName() throws IOException {
        return this.in.nextName();
    }

    public String nextString() throws IOException {
        return this.in.nextString();
    }

    public boolean nextBoolean() throws IOException {
        return this.in.nextBoolean();
    }

    public void nextNull() throws IOException {
        this.in.nextNull();
    }

    public int nextInt() throws IOException {
        return this.in.nextInt();
    }

    public double nextDouble() throws IOException {
        return this.in.nextDouble();
    }

    public void skipValue() throws IOException {
        this.in.skipValue();
    }

    public String getPath() {
        return this.in.getPath();
    }

    @Override
    public void close() throws IOException {
        // Gson's reader also closes the Reader it was built over.
        this.in.close();
    }
}
