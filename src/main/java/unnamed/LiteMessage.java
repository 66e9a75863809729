package unnamed;

/**
 * Base of the generated lite messages written against this name; the same base as
 * {@link GeneratedMessageLite}, whose requests, builders and parser it shares.
 */
public abstract class LiteMessage<M extends LiteMessage<M, B>, B extends GeneratedMessageLite.Builder<M, B>>
        extends GeneratedMessageLite<M, B> {

    /** The requests of {@link MethodToInvoke} under the name that some messages switch on. */
    public enum Operation {
        GET_MEMOIZED_IS_INITIALIZED,
        SET_MEMOIZED_IS_INITIALIZED,
        BUILD_MESSAGE_INFO,
        NEW_MUTABLE_INSTANCE,
        NEW_BUILDER,
        GET_DEFAULT_INSTANCE,
        GET_PARSER
    }

    /** The shared empty, frozen list of a repeated field; mutableCopyWithCapacity gives a list to fill. */
    public static <E> InternalUtil.ProtoList<E> emptyList() {
        return (InternalUtil.ProtoList<E>) (InternalUtil.ProtoList) ObjectArrayList.EMPTY;
    }

    /** Answers one request named by {@link Operation}; the messages written against that name override it. */
    public Object dynamicMethod(Operation method) {
        throw new UnsupportedOperationException(method.name());
    }

    /**
     * An extension field of a containing message: the field number it is stored under, the value read
     * when it is absent and, for a message-typed extension, that message's default instance.
     */
    public static class Extension<ContainingType, Type> {
        public final ContainingType containingTypeDefaultInstance;
        public final Type defaultValue;
        public final Object messageDefaultInstance;
        public final int number;

        public Extension(ContainingType containingTypeDefaultInstance, Type defaultValue, Object messageDefaultInstance, int number) {
            this.containingTypeDefaultInstance = containingTypeDefaultInstance;
            this.defaultValue = defaultValue;
            this.messageDefaultInstance = messageDefaultInstance;
            this.number = number;
        }
    }
}
