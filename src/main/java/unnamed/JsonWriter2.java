/*
 * Streams one JSON value to a Writer as compact text, tracking nesting on a stack of small state
 * codes. Each value write first calls beforeValue, which emits the comma or the pending object
 * name and moves the top state from empty to non-empty. Names wait in deferredName until their
 * value arrives. Containers start through open and end through close, which checks that the
 * matching kind is on top, and string quotes and escapes text.
 */
package unnamed;

import java.io.Closeable;
import java.io.Flushable;
import java.io.IOException;
import java.io.Writer;
import java.util.ArrayDeque;
import java.util.Deque;

/** Writes one JSON value, as compact text, to a writer. */
public class JsonWriter2 implements Closeable, Flushable {
    /**
     * Context codes kept on stack; the EMPTY and NONEMPTY forms let beforeValue decide whether a
     * comma goes before the next entry.
     */
    private static final int EMPTY_ARRAY = 1;
    private static final int NONEMPTY_ARRAY = 2;
    private static final int EMPTY_OBJECT = 3;
    private static final int DANGLING_NAME = 4;
    private static final int NONEMPTY_OBJECT = 5;

    public final Writer out;
    /** When set, also NaN and infinities may be written. */
    public boolean lenient;
    /**
     * Innermost context on top; an empty stack means top level, where no separator is written.
     */
    private final Deque<Integer> stack = new ArrayDeque<>();
    private String deferredName;

    public JsonWriter2(Writer out) {
        if (out == null) {
            throw new NullPointerException("out == null");
        }
        this.out = out;
    }

    public JsonWriter2 beginArray() throws IOException {
        return open(EMPTY_ARRAY, '[');
    }

    public JsonWriter2 endArray() throws IOException {
        return close(EMPTY_ARRAY, NONEMPTY_ARRAY, ']');
    }

    public JsonWriter2 beginObject() throws IOException {
        return open(EMPTY_OBJECT, '{');
    }

    public JsonWriter2 endObject() throws IOException {
        return close(EMPTY_OBJECT, NONEMPTY_OBJECT, '}');
    }

    public JsonWriter2 name(String name) throws IOException {
        if (name == null) {
            throw new NullPointerException("name == null");
        }
        // A name is allowed only inside an object and only after the previous name has received
        // its value.
        if (this.deferredName != null || this.stack.isEmpty()
                || (this.stack.peek() != EMPTY_OBJECT && this.stack.peek() != NONEMPTY_OBJECT)) {
            throw new IllegalStateException("Nesting problem.");
        }
        this.deferredName = name;
        return this;
    }

    public JsonWriter2 value(String value) throws IOException {
        if (value == null) {
            return nullValue();
        }
        beforeValue();
        string(value);
        return this;
    }

    public JsonWriter2 value(boolean value) throws IOException {
        beforeValue();
        this.out.write(value ? "true" : "false");
        return this;
    }

    public JsonWriter2 value(Boolean value) throws IOException {
        return value == null ? nullValue() : value(value.booleanValue());
    }

    public JsonWriter2 value(long value) throws IOException {
        beforeValue();
        this.out.write(Long.toString(value));
        return this;
    }

    public JsonWriter2 value(double value) throws IOException {
        if (!this.lenient && (Double.isNaN(value) || Double.isInfinite(value))) {
            throw new IllegalArgumentException("Numeric values must be finite, but was " + value);
        }
        beforeValue();
        // Double.toString is used, so 1e10 is written as 1.0E10 and 1 as 1.0.
        this.out.write(Double.toString(value));
        return this;
    }

    public JsonWriter2 value(Number value) throws IOException {
        if (value == null) {
            return nullValue();
        }
        String text = value.toString();
        // Non-finite values are caught by their printed form, e.g. Double.NaN prints NaN and
        // Float.NEGATIVE_INFINITY prints -Infinity.
        if (!this.lenient && (text.equals("-Infinity") || text.equals("Infinity") || text.equals("NaN"))) {
            throw new IllegalArgumentException("Numeric values must be finite, but was " + value);
        }
        beforeValue();
        this.out.write(text);
        return this;
    }

    public JsonWriter2 nullValue() throws IOException {
        beforeValue();
        this.out.write("null");
        return this;
    }

    @Override
    public void flush() throws IOException {
        this.out.flush();
    }

    @Override
    public void close() throws IOException {
        // The Writer is closed before the completeness check, so an unfinished document still
        // releases it and then raises IOException.
        this.out.close();
        if (!this.stack.isEmpty()) {
            throw new IOException("Incomplete document");
        }
    }

    private JsonWriter2 open(int empty, char bracket) throws IOException {
        beforeValue();
        // beforeValue runs first so the container is placed as a value of its parent, with any
        // comma or name written before the bracket.
        this.stack.push(empty);
        this.out.write(bracket);
        return this;
    }

    private JsonWriter2 close(int empty, int nonempty, char bracket) throws IOException {
        Integer context = this.stack.peek();
        // Rejects ending with nothing open, ending the other kind, or ending an object while a
        // name still waits for its value.
        if (context == null || (context != empty && context != nonempty) || this.deferredName != null) {
            throw new IllegalStateException("Nesting problem.");
        }
        this.stack.pop();
        this.out.write(bracket);
        return this;
    }

    private void beforeValue() throws IOException {
        Integer context = this.stack.peek();
        if (context == null) {
            return;
        }
        switch (context) {
            case EMPTY_ARRAY:
                // First element of an array: no comma, just record that later elements need one.
                this.stack.pop();
                this.stack.push(NONEMPTY_ARRAY);
                break;
            case NONEMPTY_ARRAY:
                this.out.write(',');
                break;
            case EMPTY_OBJECT:
            case NONEMPTY_OBJECT:
                // A value inside an object must follow name(); the name is written here, after a
                // comma unless it is the first member, so beginObject, name a, value 1, name b,
                // value 2 gives {"a":1,"b":2}.
                if (this.deferredName == null) {
                    throw new IllegalStateException("Nesting problem.");
                }
                if (context == NONEMPTY_OBJECT) {
                    this.out.write(',');
                }
                string(this.deferredName);
                this.out.write(':');
                this.deferredName = null;
                this.stack.pop();
                this.stack.push(NONEMPTY_OBJECT);
                break;
            default:
                throw new IllegalStateException("Nesting problem.");
        }
    }

    private void string(String value) throws IOException {
        this.out.write('"');
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            // Quote, backslash, newline, carriage return and tab get their short two-character
            // escapes.
            switch (c) {
                case '"':
                    this.out.write("\\\"");
                    break;
                case '\\':
                    this.out.write("\\\\");
                    break;
                case '\n':
                    this.out.write("\\n");
                    break;
                case '\r':
                    this.out.write("\\r");
                    break;
                case '\t':
                    this.out.write("\\t");
                    break;
                default:
                    // Other control characters and U+2028 and U+2029 get four-hex-digit escapes,
                    // e.g. char 0x1f is written as a backslash followed by u001f.
                    if (c < 0x20 || c == '\u2028' || c == '\u2029') {
                        this.out.write(String.format("\\u%04x", (int) c));
                    } else {
                        this.out.write(c);
                    }
            }
        }
        this.out.write('"');
    }
}
