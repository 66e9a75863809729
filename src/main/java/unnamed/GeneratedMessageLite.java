/*
 * Maps lite messages onto Java reflection: requests from GeneratedMessage.invoke go to a
 * subclass's dynamicMethod found by name, default instances sit in the shared map and are loaded
 * on demand, and the wire format is written, sized and read by walking the instance fields that
 * end in an underscore and have a matching _FIELD_NUMBER constant. writeTo and getSerializedSize
 * share wireFields and the same per-value rules, so a nested message's length prefix equals the
 * bytes then written. A Builder keeps one mutable instance and copies it before writing again
 * after build.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Base of the generated lite messages that answer the requests of {@link MethodToInvoke} in
 * {@link #dynamicMethod}; the same base as {@link GeneratedMessage}, whose default-instance map,
 * requests and parser it shares.
 */
public abstract class GeneratedMessageLite<M extends GeneratedMessageLite<M, B>, B extends GeneratedMessageLite.Builder<M, B>>
        extends GeneratedMessage<M, B> implements MessageLite {

    /**
     * Final, so every request from the GeneratedMessage side goes through dynamicMethod and can be
     * changed only by overriding that method.
     */
    @Override
    public final Object invoke(MethodToInvoke method) {
        return dynamicMethod(method);
    }

    /**
     * Answers one request. Messages written against another name of the request enum declare
     * {@code dynamicMethod} with that enum; the request is passed on as its constant of the same name.
     */
    public Object dynamicMethod(MethodToInvoke method) {
        // The walk starts at the runtime class and stops before GeneratedMessageLite, so only
        // subclass declarations are tried; the first match found in the most derived class wins.
        for (Class<?> c = getClass(); c != GeneratedMessageLite.class; c = c.getSuperclass()) {
            for (Method m : c.getDeclaredMethods()) {
                Class<?>[] types = m.getParameterTypes();
                if (m.getName().equals("dynamicMethod") && types.length == 1 && types[0].isEnum() && types[0] != MethodToInvoke.class) {
                    try {
                        m.setAccessible(true);
                        // The request is converted by constant name, so the other enum needs the
                        // same names; a missing name makes Enum.valueOf throw
                        // IllegalArgumentException, which is not caught here.
                        return m.invoke(this, Enum.valueOf((Class) types[0], method.name()));
                    } catch (InvocationTargetException e) {
                        // An unchecked cause is rethrown as is; checked exceptions and Errors come
                        // out wrapped in a RuntimeException.
                        Throwable cause = e.getCause();
                        throw cause instanceof RuntimeException ? (RuntimeException) cause : new RuntimeException(cause);
                    } catch (IllegalAccessException e) {
                        throw new IllegalStateException(e);
                    }
                }
            }
        }
        // Reached when no subclass declares a matching dynamicMethod; a subclass that overrides
        // this method with the MethodToInvoke parameter runs its own code instead.
        throw new UnsupportedOperationException(method.name());
    }

    /**
     * A second registration for the same class replaces the first in the shared map.
     */
    public static <T extends GeneratedMessageLite<?, ?>> void registerDefaultInstance(Class<T> type, T defaultInstance) {
        defaultInstanceMap.put(type, defaultInstance);
    }

    /** Same as {@link #registerDefaultInstance}. */
    public static <T extends GeneratedMessageLite<?, ?>> void a(Class<T> type, T defaultInstance) {
        registerDefaultInstance(type, defaultInstance);
    }

    /** The default instance of {@code type}, loading the class first so that it registers itself. */
    public static <T extends GeneratedMessageLite<?, ?>> T getDefaultInstance(Class<T> type) {
        Object instance = defaultInstanceMap.get(type);
        if (instance == null) {
            try {
                // Initializing the class runs its static initializer, where registration is
                // expected; if the class was initialized earlier and never registered, the second
                // lookup stays null and the exception below is thrown.
                Class.forName(type.getName(), true, type.getClassLoader());
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException("Class initialization cannot fail.", e);
            }
            instance = defaultInstanceMap.get(type);
        }
        if (instance == null) {
            throw new IllegalStateException("No default instance for " + type.getName());
        }
        return (T) instance;
    }

    /** An empty, unmodifiable list of repeated int or enum values; mutableCopyWithCapacity gives a list to fill. */
    public static ProtoUtil.IntList emptyIntList() {
        // Each call makes a new immutable wrapper over an empty ArrayList, so adding to it throws
        // UnsupportedOperationException until mutableCopyWithCapacity is used.
        return new IntArrayList(new java.util.ArrayList<>(), false);
    }

    /** An empty, unmodifiable list of repeated message or string values; mutableCopyWithCapacity gives a list to fill. */
    public static <E> Internal.ProtobufList<E> emptyProtobufList() {
        return (Internal.ProtobufList<E>) ObjectArrayList.EMPTY;
    }

    public final M getDefaultInstanceForType() {
        return (M) dynamicMethod(MethodToInvoke.GET_DEFAULT_INSTANCE);
    }

    public final B createBuilder() {
        return (B) dynamicMethod(MethodToInvoke.NEW_BUILDER);
    }

    /**
     * The builder starts from a fresh mutable instance and mergeFrom copies only the set fields of
     * this message into it, so this message itself is left unchanged.
     */
    public final B toBuilder() {
        B builder = createBuilder();
        builder.mergeFrom((M) this);
        return builder;
    }

    /**
     * Copies the field values of {@code from} into {@code to} (both of the same message class); with
     * {@code setOnly}, unset values are left out.
     */
    static void copyFields(Object from, Object to, boolean setOnly) {
        // Walks the runtime class of from and its superclasses up to GeneratedMessageLite, so to
        // must declare the same fields; static fields such as the _FIELD_NUMBER constants are
        // skipped.
        for (Class<?> c = from.getClass(); c != GeneratedMessageLite.class && c != null; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers())) {
                    continue;
                }
                try {
                    field.setAccessible(true);
                    Object value = field.get(from);
                    // With setOnly, zero, false, an empty string, list, map or byte array never
                    // overwrite what to holds; any other non-null value, a nested message
                    // included, replaces the field by reference rather than being merged.
                    if (setOnly && (value == null || (value instanceof Number || value instanceof Boolean || value instanceof String
                            || value instanceof List || value instanceof Map || value instanceof byte[]) && isDefault(value))) {
                        continue;
                    }
                    field.set(to, value);
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
    }

    /**
     * Writes the set fields in wire format. A field {@code fooBar_} is field number
     * {@code FOO_BAR_FIELD_NUMBER} of its class; fields without such a constant are not written.
     * The wire type follows the Java type: int and long as varints (int32, int64, enum), float and
     * double fixed, boolean, String and bytes, messages length-delimited, lists repeated (numbers
     * packed), maps as entries of key 1 and value 2. Values at their default are left out.
     */
    public void writeTo(OutputStream output) throws IOException {
        // An existing CodedStream is used as is, which lets a nested message write into the same
        // stream instead of wrapping it again.
        CodedStream coded = output instanceof CodedStream ? (CodedStream) output : new CodedStream(output);
        for (Field field : wireFields()) {
            Object value = fieldValue(field);
            if (value != null) {
                // Null fields are left out here and writeValue drops default values, so a message
                // whose fields are all default writes zero bytes.
                writeValue(coded, fieldNumber(field), value, true);
            }
        }
    }

    /** The number of bytes {@link #writeTo} writes. */
    public int getSerializedSize() {
        // Sums the sizes writeTo writes, with the same field order and default skipping;
        // writeValue relies on this for a nested message's length prefix.
        int size = 0;
        for (Field field : wireFields()) {
            Object value = fieldValue(field);
            if (value != null) {
                size += valueSize(fieldNumber(field), value, true);
            }
        }
        return size;
    }

    /**
     * Reads a message of {@code defaultInstance}'s class from the wire format that {@link #writeTo}
     * writes: field number N goes to the field whose {@code _FIELD_NUMBER} constant is N, read by its
     * Java type; repeated, map and oneof fields and fields of another wire type are skipped.
     */
    public static <T extends GeneratedMessageLite<?, ?>> T parseFrom(T defaultInstance, byte[] data) throws InvalidMessageException {
        try {
            return readMessage(defaultInstance, new ByteArrayCodedInput(data, data.length));
        } catch (IOException | IllegalAccessException e) {
            throw new InvalidMessageException(e.getMessage());
        }
    }

    private static <T extends GeneratedMessageLite<?, ?>> T readMessage(T defaultInstance, ByteArrayCodedInput input) throws IOException, IllegalAccessException {
        // A fresh mutable instance is filled in place, so fields absent from the input keep the
        // values NEW_MUTABLE_INSTANCE gave them.
        T message = (T) defaultInstance.dynamicMethod(MethodToInvoke.NEW_MUTABLE_INSTANCE);
        Map<Integer, Field> fields = new java.util.HashMap<>();
        for (Field field : ((GeneratedMessageLite<?, ?>) message).wireFields()) {
            fields.put(fieldNumber(field), field);
        }
        for (int tag = input.readTag(); tag != 0; tag = input.readTag()) {
            // A tag is field number << 3 | wire type; e.g. 0x12 is field 2 with wire type 2. An
            // unknown number yields void.class, whose wire type -1 never equals tag & 7, so that
            // field is skipped.
            Field field = fields.get(tag >>> 3);
            Class<?> type = field == null ? void.class : field.getType();
            boolean isMessage = GeneratedMessageLite.class.isAssignableFrom(type);
            // Only int, long, boolean, float, double, String and message fields get a wire type
            // here; enum, list, map and byte array fields get -1 and their data is skipped.
            int wireType = type == int.class || type == long.class || type == boolean.class ? 0
                    : type == float.class ? 5 : type == double.class ? 1 : type == String.class || isMessage ? 2 : -1;
            if (wireType != (tag & 7)) {
                input.skipField(tag);
                continue;
            }
            Object value;
            if (isMessage) {
                // The length prefix bounds the nested read; bytes still left before the limit
                // afterwards make parsing fail as a truncated message.
                int limit = input.pushLimit(input.readUInt32());
                // getDefaultInstance may load the nested message's class here so that it registers
                // its default instance.
                value = readMessage(getDefaultInstance((Class<GeneratedMessageLite<?, ?>>) type), input);
                if (input.getBytesUntilLimit() != 0) {
                    throw InvalidProtocolBufferException.truncatedMessage();
                }
                input.popLimit(limit);
            } else {
                value = type == int.class ? (Object) input.readInt32() : type == long.class ? (Object) input.readInt64()
                        : type == boolean.class ? (Object) input.readBool() : type == float.class ? (Object) input.readFloat()
                        : type == double.class ? (Object) input.readDouble() : input.readString();
            }
            // setAccessible lets the write reach fields that are not public.
            field.setAccessible(true);
            field.set(message, value);
        }
        return message;
    }

    /**
     * Gathers instance fields with a positive field number from the runtime class and its
     * superclasses, then sorts them so output follows ascending field number whatever the
     * declaration order.
     */
    private List<Field> wireFields() {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = getClass(); c != GeneratedMessageLite.class && c != null; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (!Modifier.isStatic(field.getModifiers()) && fieldNumber(field) > 0) {
                    fields.add(field);
                }
            }
        }
        fields.sort((a, b) -> Integer.compare(fieldNumber(a), fieldNumber(b)));
        return fields;
    }

    private Object fieldValue(Field field) {
        try {
            field.setAccessible(true);
            return field.get(this);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /** {@code FOO_BAR_FIELD_NUMBER} of the field {@code fooBar_}, or 0. */
    private static int fieldNumber(Field field) {
        // Example: fooBar_ loses its trailing underscore, each uppercase letter gets an underscore
        // before it and all letters are uppercased, giving FOO_BAR and then FOO_BAR_FIELD_NUMBER.
        String name = field.getName();
        if (!name.endsWith("_")) {
            return 0;
        }
        StringBuilder constant = new StringBuilder();
        for (char ch : name.substring(0, name.length() - 1).toCharArray()) {
            if (Character.isUpperCase(ch)) {
                constant.append('_');
            }
            constant.append(Character.toUpperCase(ch));
        }
        try {
            // The constant is looked up only in the field's declaring class; a missing or
            // unreadable one gives 0, and wireFields then leaves the field out.
            Field number = field.getDeclaringClass().getDeclaredField(constant.append("_FIELD_NUMBER").toString());
            number.setAccessible(true);
            return number.getInt(null);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            return 0;
        }
    }

    private static boolean isDefault(Object value) {
        if (value instanceof Float) {
            // Raw bits are compared, so only positive zero counts as default; -0.0f has its sign
            // bit set and is written.
            return Float.floatToRawIntBits((Float) value) == 0;
        } else if (value instanceof Double) {
            return Double.doubleToRawLongBits((Double) value) == 0L;
        } else if (value instanceof Number) {
            return ((Number) value).longValue() == 0L;
        } else if (value instanceof Boolean) {
            return !(Boolean) value;
        } else if (value instanceof List) {
            return ((List<?>) value).isEmpty();
        } else if (value instanceof Map) {
            return ((Map<?, ?>) value).isEmpty();
        } else if (value instanceof GeneratedMessageLite) {
            // A nested message never counts as default, so a non-null message field with
            // all-default contents is still written, as its tag followed by length 0.
            return false;
        }
        // What remains are strings and byte strings, default when they have no bytes.
        return bytesOf(value).length == 0;
    }

    private static boolean isScalar(Object value) {
        return value instanceof Number || value instanceof Boolean || value instanceof ProtocolEnum;
    }

    /**
     * Strings become UTF-8 bytes, protobuf and okio ByteStrings give their bytes, and any other
     * value must already be a byte array.
     */
    private static byte[] bytesOf(Object value) {
        if (value instanceof String) {
            return ((String) value).getBytes(StandardCharsets.UTF_8);
        } else if (value instanceof com.google.protobuf.ByteString) {
            return ((com.google.protobuf.ByteString) value).toByteArray();
        } else if (value instanceof okio.ByteString) {
            return ((okio.ByteString) value).toByteArray();
        }
        return (byte[]) value;
    }

    private static void writeValue(CodedStream output, int number, Object value, boolean skipDefault) throws IOException {
        if (skipDefault && isDefault(value)) {
            return;
        }
        // The first element decides packing for the whole list; from writeTo an empty list counts
        // as default and returned above, so get(0) has an element.
        if (value instanceof List) {
            List<?> list = (List<?>) value;
            if (isScalar(list.get(0))) {
                int size = 0;
                for (Object element : list) {
                    size += scalarSize(element);
                }
                // Packed form: one tag with wire type 2, the byte length of all values, then the
                // bare values; e.g. field 4 holding [1, 300] writes 34, 3, then 01 AC 02.
                output.writeUInt64NoTag(number << 3 | 2);
                output.writeUInt64NoTag(size);
                for (Object element : list) {
                    writeScalar(output, element);
                }
            } else {
                for (Object element : list) {
                    // Each element gets its own tag, and skipDefault false keeps default elements
                    // such as empty strings so the list keeps its length.
                    writeValue(output, number, element, false);
                }
            }
        } else if (value instanceof Map) {
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                // Each entry becomes its own length-delimited record holding the key as field 1
                // and the value as field 2, with defaults kept inside the entry.
                output.writeUInt64NoTag(number << 3 | 2);
                output.writeUInt64NoTag(valueSize(1, entry.getKey(), false) + valueSize(2, entry.getValue(), false));
                writeValue(output, 1, entry.getKey(), false);
                writeValue(output, 2, entry.getValue(), false);
            }
        } else if (value instanceof GeneratedMessageLite) {
            GeneratedMessageLite<?, ?> message = (GeneratedMessageLite<?, ?>) value;
            output.writeUInt64NoTag(number << 3 | 2);
            // The length is computed by getSerializedSize before the body is written, and both
            // follow the same rules, so the prefix matches the body.
            output.writeUInt64NoTag(message.getSerializedSize());
            message.writeTo(output);
        } else if (isScalar(value)) {
            // Wire type 5 for a fixed 32-bit float, 1 for a fixed 64-bit double, 0 (varint) for
            // the other scalars.
            output.writeUInt64NoTag(number << 3 | (value instanceof Float ? 5 : value instanceof Double ? 1 : 0));
            writeScalar(output, value);
        } else {
            byte[] bytes = bytesOf(value);
            output.writeUInt64NoTag(number << 3 | 2);
            output.writeUInt64NoTag(bytes.length);
            output.write(bytes);
        }
    }

    private static int valueSize(int number, Object value, boolean skipDefault) {
        if (skipDefault && isDefault(value)) {
            return 0;
        }
        // The size of number << 3 also holds for the tag with any wire type, since the three low
        // bits never change how many 7-bit groups are needed: field 15 gives 120, one byte; field
        // 16 gives 128, two bytes.
        int tagSize = CodedStream.computeUInt64SizeNoTag(number << 3);
        if (value instanceof List) {
            List<?> list = (List<?>) value;
            int size = 0;
            if (isScalar(list.get(0))) {
                for (Object element : list) {
                    size += scalarSize(element);
                }
                // Mirrors the packed branch of writeValue: one tag, the length's varint, then the
                // packed bytes.
                return tagSize + CodedStream.computeUInt64SizeNoTag(size) + size;
            }
            for (Object element : list) {
                size += valueSize(number, element, false);
            }
            // Unpacked elements already include their own tag in the size valueSize gives them.
            return size;
        } else if (value instanceof Map) {
            int size = 0;
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                int entrySize = valueSize(1, entry.getKey(), false) + valueSize(2, entry.getValue(), false);
                // Per entry: tag, varint of the entry's length, then the key and value records.
                size += tagSize + CodedStream.computeUInt64SizeNoTag(entrySize) + entrySize;
            }
            return size;
        } else if (value instanceof GeneratedMessageLite) {
            int size = ((GeneratedMessageLite<?, ?>) value).getSerializedSize();
            return tagSize + CodedStream.computeUInt64SizeNoTag(size) + size;
        } else if (isScalar(value)) {
            return tagSize + scalarSize(value);
        }
        int length = bytesOf(value).length;
        return tagSize + CodedStream.computeUInt64SizeNoTag(length) + length;
    }

    /** An int goes as a sign-extended varint (int32 and enums), a long as a varint. */
    private static long varintOf(Object value) {
        if (value instanceof ProtocolEnum) {
            return ((ProtocolEnum) value).getNumber();
        } else if (value instanceof Boolean) {
            return (Boolean) value ? 1 : 0;
        }
        // An int -1 widens to long -1, whose varint takes 10 bytes.
        return ((Number) value).longValue();
    }

    private static void writeScalar(CodedStream output, Object value) throws IOException {
        if (value instanceof Float) {
            output.writeFixed32NoTag(Float.floatToRawIntBits((Float) value));
        } else if (value instanceof Double) {
            output.writeFixed64NoTag(Double.doubleToRawLongBits((Double) value));
        } else {
            output.writeUInt64NoTag(varintOf(value));
        }
    }

    /**
     * Must agree with writeScalar: 4 and 8 bytes for the fixed types, otherwise the length of the
     * varint.
     */
    private static int scalarSize(Object value) {
        if (value instanceof Float) {
            return 4;
        } else if (value instanceof Double) {
            return 8;
        }
        return CodedStream.computeUInt64SizeNoTag(varintOf(value));
    }

    /** The list of repeated int values that {@link #emptyIntList} starts. */
    private static final class IntArrayList extends java.util.AbstractList<Integer> implements ProtoUtil.IntList {
        /**
         * The backing list; mutable decides whether set, add and remove go through to it.
         */
        private final List<Integer> values;
        private final boolean mutable;

        IntArrayList(List<Integer> values, boolean mutable) {
            this.values = values;
            this.mutable = mutable;
        }

        @Override
        public Integer get(int index) {
            return values.get(index);
        }

        @Override
        public int size() {
            return values.size();
        }

        @Override
        public Integer set(int index, Integer element) {
            checkMutable();
            return values.set(index, element);
        }

        @Override
        public void add(int index, Integer element) {
            // AbstractList routes add(E) to this method, so appends on an immutable list also
            // throw here.
            checkMutable();
            values.add(index, element);
        }

        @Override
        public Integer remove(int index) {
            checkMutable();
            return values.remove(index);
        }

        @Override
        public ProtoUtil.ProtoList<Integer> mutableCopyWithCapacity(int capacity) {
            // Capacity is at least the current size so every value fits; the copy is mutable and
            // apart from this list.
            List<Integer> copy = new java.util.ArrayList<>(Math.max(capacity, values.size()));
            copy.addAll(values);
            return new IntArrayList(copy, true);
        }

        private void checkMutable() {
            if (!mutable) {
                throw new UnsupportedOperationException();
            }
        }
    }

    /**
     * Builds a message: writes go to {@link #instance} after {@link #copyOnWrite}, which gives the
     * builder its own copy once the instance was handed out by {@link #build}.
     */
    public abstract static class Builder<M extends GeneratedMessageLite<M, B>, B extends Builder<M, B>>
            extends GeneratedMessage.Builder<M, B> {
        /**
         * The message being built; after build it is also the returned message, so it must not be
         * written until copyOnWrite replaces it.
         */
        public M instance;
        /**
         * Set by buildPartial and cleared by copyOnWrite.
         */
        public boolean isBuilt;

        public Builder(M defaultInstance) {
            super(defaultInstance);
            // Starts from a new mutable instance rather than the default instance, so writes never
            // reach the shared default.
            this.instance = newMutableInstance();
        }

        private M newMutableInstance() {
            return (M) defaultInstance.dynamicMethod(MethodToInvoke.NEW_MUTABLE_INSTANCE);
        }

        public final void copyOnWrite() {
            if (isBuilt) {
                M copy = newMutableInstance();
                // A full copy (setOnly false) keeps every value; list, map and message fields are
                // shared by reference with the built message.
                copyFields(instance, copy, false);
                instance = copy;
                isBuilt = false;
            }
        }

        public final B mergeFrom(M message) {
            copyOnWrite();
            // copyOnWrite runs first so a message already returned by build is not changed; the
            // set fields of message then overwrite those in the builder.
            copyFields(message, instance, true);
            return (B) this;
        }

        public M buildPartial() {
            // Returns the builder's own instance without copying; the flag makes the next
            // copyOnWrite give the builder a new instance.
            isBuilt = true;
            return instance;
        }

        public final M build() {
            // build returns the result of buildPartial unchanged.
            return buildPartial();
        }
    }

    /** Another name of {@link Builder}. */
    public abstract static class GeneratedBuilder<M extends GeneratedMessageLite<M, B>, B extends GeneratedBuilder<M, B>>
            extends Builder<M, B> {
        public GeneratedBuilder(M defaultInstance) {
            super(defaultInstance);
        }
    }

    /** Parses messages of the type of a default instance. */
    public static final class DefaultInstanceBasedParser<T extends GeneratedMessage<T, ?>> implements Parser2<T> {
        public final T defaultInstance;

        public DefaultInstanceBasedParser(T defaultInstance) {
            this.defaultInstance = defaultInstance;
        }
    }

    /** A message that may carry extensions. */
    public abstract static class ExtendableMessage<M extends ExtendableMessage<M, B>, B extends Builder<M, B>>
            extends GeneratedMessageLite<M, B> {
    }
}
