package unnamed;

/** Types of the protobuf copy's message internals. */
public final class Internal {
    private Internal() {
    }

    /** A list of a message field that can be copied with more room. */
    public interface ProtobufList<E> extends ProtoUtil.ProtoList<E> {
        @Override
        ProtobufList<E> mutableCopyWithCapacity(int capacity);
    }

    /** A constant of an enum field: the number the field stores for it. */
    public interface EnumLite {
        int getNumber();
    }

    /** The lookup of an enum field's constants, one per enum. */
    public interface EnumLiteMap<T extends EnumLite> {
    }
}
