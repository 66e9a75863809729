/*
 * Builds an in-memory JsonElement tree by overriding every write method of JsonWriter2, so code
 * written against the writer API yields elements instead of text. Open arrays and objects sit on
 * stack. Each value goes through put, which attaches it under a pending object name, to the
 * innermost array, or to result when nothing is open. The base writer gets a Writer that throws
 * AssertionError, so any call reaching text output fails at once. close only checks that every
 * container was ended.
 */
package unnamed;

import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;

/** Writes JSON values into a tree of elements instead of text; the tree ends up in {@link #result}. */
public final class JsonTreeWriter extends JsonWriter2 {
    /**
     * Any write reaching this Writer means text output was attempted, which this class never
     * intends.
     */
    private static final Writer UNWRITABLE_WRITER = new Writer() {
        @Override
        public void write(char[] buffer, int offset, int count) {
            throw new AssertionError();
        }

        @Override
        public void flush() {
            throw new AssertionError();
        }

        @Override
        public void close() {
            throw new AssertionError();
        }
    };

    /** The arrays and objects that are open, innermost last. */
    public final List<JsonElement> stack = new ArrayList<>();
    /** The element written, once every array and object is closed. */
    public JsonElement result = EmptyOperator.INSTANCE;
    private String pendingName;

    public JsonTreeWriter() {
        super(UNWRITABLE_WRITER);
    }

    private JsonElement peek() {
        return this.stack.get(this.stack.size() - 1);
    }

    private JsonTreeWriter put(JsonElement value) {
        // A pending name implies the top of stack is an object, since name() checked that; the
        // value is added under it and the name cleared.
        if (this.pendingName != null) {
            ((JsonObjectMap) peek()).add(this.pendingName, value);
            this.pendingName = null;
        } else if (this.stack.isEmpty()) {
            // With nothing open the value becomes the whole document; a second top-level value
            // replaces the first.
            this.result = value;
        } else if (peek() instanceof JsonArrayElement) {
            ((JsonArrayElement) peek()).add(value);
        } else {
            // A value directly inside an object without a preceding name is rejected.
            throw new IllegalStateException();
        }
        return this;
    }

    private void close(Class<? extends JsonElement> kind) {
        // Fails when nothing is open, a name still awaits its value, or the innermost container is
        // the other kind, e.g. endArray inside an object.
        if (this.stack.isEmpty() || this.pendingName != null || !kind.isInstance(peek())) {
            throw new IllegalStateException();
        }
        this.stack.remove(this.stack.size() - 1);
    }

    @Override
    public JsonWriter2 beginArray() {
        JsonArrayElement array = new JsonArrayElement();
        // The array is attached to its parent before being pushed, so later values go into it
        // rather than into the parent.
        put(array);
        this.stack.add(array);
        return this;
    }

    @Override
    public JsonWriter2 endArray() {
        close(JsonArrayElement.class);
        return this;
    }

    @Override
    public JsonWriter2 beginObject() {
        JsonObjectMap object = new JsonObjectMap();
        put(object);
        this.stack.add(object);
        return this;
    }

    @Override
    public JsonWriter2 endObject() {
        close(JsonObjectMap.class);
        return this;
    }

    @Override
    public JsonWriter2 name(String name) {
        if (name == null) {
            throw new NullPointerException("name == null");
        }
        if (this.stack.isEmpty() || this.pendingName != null || !(peek() instanceof JsonObjectMap)) {
            throw new IllegalStateException();
        }
        this.pendingName = name;
        return this;
    }

    @Override
    public JsonWriter2 value(String value) {
        return value == null ? nullValue() : put(new ScalarValue(value));
    }

    @Override
    public JsonWriter2 value(boolean value) {
        return put(new ScalarValue(Boolean.valueOf(value)));
    }

    @Override
    public JsonWriter2 value(Boolean value) {
        return value == null ? nullValue() : put(new ScalarValue(value));
    }

    @Override
    public JsonWriter2 value(long value) {
        return put(new ScalarValue(Long.valueOf(value)));
    }

    @Override
    public JsonWriter2 value(double value) {
        // Outside lenient mode NaN and infinities are refused, matching the base writer's rule.
        if (!this.lenient && (Double.isNaN(value) || Double.isInfinite(value))) {
            throw new IllegalArgumentException("JSON forbids NaN and infinities: " + value);
        }
        return put(new ScalarValue(Double.valueOf(value)));
    }

    @Override
    public JsonWriter2 value(Number value) {
        if (value == null) {
            return nullValue();
        }
        if (!this.lenient) {
            // Checked through doubleValue, so a BigDecimal too large for a double counts as
            // infinite and is refused.
            double d = value.doubleValue();
            if (Double.isNaN(d) || Double.isInfinite(d)) {
                throw new IllegalArgumentException("JSON forbids NaN and infinities: " + value);
            }
        }
        return put(new ScalarValue(value));
    }

    @Override
    public JsonWriter2 nullValue() {
        return put(EmptyOperator.INSTANCE);
    }

    @Override
    public void flush() {
    }

    @Override
    public void close() throws IOException {
        // Only completeness is checked; there is no underlying writer to close.
        if (!this.stack.isEmpty()) {
            throw new IOException("Incomplete document");
        }
    }
}
