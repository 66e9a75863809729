package unnamed;

/**
 * Base of the generated lite messages written against this name; the same base as
 * {@link GeneratedMessageLite}, whose requests, builders and parser it shares.
 */
public abstract class LiteMessage<M extends LiteMessage<M, B>, B extends GeneratedMessageLite.Builder<M, B>>
        extends GeneratedMessageLite<M, B> {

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
