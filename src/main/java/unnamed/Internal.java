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
}
