package unnamed;

/** Helpers of the protobuf copy's lists. */
public final class InternalUtil {
    private InternalUtil() {
    }

    /** A list of a message field that can be frozen and copied with more room. */
    public interface ProtoList<E> extends ProtoUtil.ProtoList<E> {
        @Override
        ProtoList<E> mutableCopyWithCapacity(int capacity);
    }

    public static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }

    public static int hashLong(long n) {
        return (int) (n ^ (n >>> 32));
    }
}
