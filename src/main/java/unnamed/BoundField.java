package unnamed;

import java.lang.reflect.Field;

/**
 * One field of a class as it is read from and written to JSON: its JSON name, whether it is written
 * (serialized) and read (deserialized), its adapter (jsonAdapterPresent when the field names its own),
 * the Gson instance and type token it was bound with, and whether a JSON null leaves it untouched
 * (nullSafe, for primitive fields).
 */
public final class BoundField {
    public final String name;
    public final boolean serialized;
    public final boolean deserialized;
    public final Field field;
    public final boolean jsonAdapterPresent;
    public final JsonAdapter typeAdapter;
    public final GsonContext fieldType;
    public final TypeToken2 typeToken;
    public final boolean nullSafe;

    public BoundField(String name, boolean serialize, boolean deserialize, Field field, boolean jsonAdapterPresent,
            JsonAdapter typeAdapter, GsonContext gson, TypeToken2 typeToken, boolean isPrimitive) {
        this.name = name;
        this.serialized = serialize;
        this.deserialized = deserialize;
        this.field = field;
        this.jsonAdapterPresent = jsonAdapterPresent;
        this.typeAdapter = typeAdapter;
        this.fieldType = gson;
        this.typeToken = typeToken;
        this.nullSafe = isPrimitive;
    }
}
