package unnamed;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;
import java.io.Reader;
import java.lang.reflect.Type;
import java.util.Map;

/**
 * The JSON converter; {@link #a(double)} checks that a number can be written as JSON. It converts with
 * the served Gson, made from the settings of its {@link hq}: the copy's adapters ({@link vq}) and
 * factories ({@link wq}) read and write through the served reader and writer. a(reader or text, type)
 * reads a value (a syntax error is thrown as {@link qq}), a(value[, type]) writes one.
 */
public class gq {
    public final Gson gson;

    public gq(hq builder) {
        GsonBuilder served = new GsonBuilder();
        if (builder.k) {
            served.enableComplexMapKeySerialization();
        }
        if (builder.l) {
            served.serializeSpecialFloatingPointValues();
        }
        for (Map.Entry<Type, Object> entry : builder.typeAdapters.entrySet()) {
            Object adapter = entry.getValue();
            served.registerTypeAdapter(entry.getKey(), adapter instanceof vq ? served((vq<?>) adapter) : adapter);
        }
        for (wq factory : builder.e) {
            served.registerTypeAdapterFactory(new TypeAdapterFactory() {
                @Override
                public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
                    vq<T> adapter = factory.a(gq.this, new Token<>(type));
                    return adapter == null ? null : served(adapter);
                }
            });
        }
        this.gson = served.create();
    }

    /** Fails for NaN and the infinities, which JSON cannot hold. */
    public static void a(double value) {
        if (Double.isNaN(value) || Double.isInfinite(value)) {
            throw new IllegalArgumentException(value + " is not a valid double value as per JSON specification. To override this behavior, use GsonBuilder.serializeSpecialFloatingPointValues() method.");
        }
    }

    public final Object a(Reader reader, Type type) {
        try {
            return this.gson.fromJson(reader, type);
        } catch (JsonSyntaxException e) {
            throw new qq(e);
        }
    }

    public final <T> T a(String json, Class<T> type) {
        try {
            return this.gson.fromJson(json, type);
        } catch (JsonSyntaxException e) {
            throw new qq(e);
        }
    }

    public final String a(Object value) {
        return this.gson.toJson(value);
    }

    public final String a(Object value, Type type) {
        return this.gson.toJson(value, type);
    }

    /** The served adapter that reads and writes through {@code adapter}. */
    @SuppressWarnings("unchecked")
    public static <T> TypeAdapter<T> served(vq<T> adapter) {
        return new TypeAdapter<T>() {
            @Override
            public void write(JsonWriter out, T value) throws IOException {
                adapter.a(new Writer(out), value);
            }

            @Override
            public T read(JsonReader in) throws IOException {
                return (T) adapter.a(new Reader2(in));
            }
        };
    }

    /** A served type token as the copy's {@link vu}; equal when the types are. */
    public static final class Token<T> implements vu<T> {
        public final TypeToken<T> type;

        public Token(TypeToken<T> type) {
            this.type = type;
        }

        @Override
        public Class<? super T> a() {
            return this.type.getRawType();
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Token && this.type.equals(((Token<?>) other).type);
        }

        @Override
        public int hashCode() {
            return this.type.hashCode();
        }
    }

    /** The served reader as the copy's {@link xu}. */
    public static final class Reader2 implements xu {
        public final JsonReader in;

        public Reader2(JsonReader in) {
            this.in = in;
        }

        @Override
        public yu f() throws IOException {
            return yu.valueOf(this.in.peek().name());
        }

        @Override
        public void k() throws IOException {
            this.in.nextNull();
        }

        @Override
        public double l() throws IOException {
            return this.in.nextDouble();
        }

        @Override
        public String i() throws IOException {
            return this.in.nextString();
        }
    }

    /** The served writer as the copy's {@link zu}. */
    public static final class Writer implements zu {
        public final JsonWriter out;

        public Writer(JsonWriter out) {
            this.out = out;
        }

        @Override
        public zu e() throws IOException {
            this.out.nullValue();
            return this;
        }

        @Override
        public zu a(Number value) throws IOException {
            this.out.value(value);
            return this;
        }

        @Override
        public zu b(String value) throws IOException {
            this.out.value(value);
            return this;
        }
    }
}
