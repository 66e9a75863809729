package unnamed;

/** Types of the protobuf copy's list fields. */
public final class ListenerSupport {
    private ListenerSupport() {
    }

    /** A list of a message field that can be copied with more room. */
    public interface ProtoList<E> extends ProtoUtil.ProtoList<E> {
        @Override
        ProtoList<E> mutableCopyWithCapacity(int capacity);
    }
}
