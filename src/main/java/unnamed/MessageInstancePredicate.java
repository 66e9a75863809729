/*
 * A singleton filter that passes only BaseCameraState instances; null fails, because instanceof is
 * false for null.
 */
package unnamed;

public final class MessageInstancePredicate<T> implements Filter<Object> {
    public static final MessageInstancePredicate INSTANCE = new MessageInstancePredicate();

    @Override
    public final boolean test(Object obj) {
        return obj instanceof BaseCameraState;
    }
}
