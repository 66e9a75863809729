package unnamed;

/**
 * Base of the generated lite messages that answer the requests of {@link MethodKind} in
 * {@link #dispatch}; the requests of the shared base are passed on as the kind of the same name.
 */
public abstract class ProtoMessageBase<M extends ProtoMessageBase<M, B>, B extends ProtoMessageBase.BuilderBase<M, B>>
        extends GeneratedMessageLite<M, B> {

    public abstract Object dispatch(MethodKind methodKind);

    @Override
    public Object dynamicMethod(MethodToInvoke method) {
        return dispatch(MethodKind.valueOf(method.name()));
    }

    /** The requests a message answers, in the order of their ordinals. */
    public enum MethodKind {
        GET_MEMOIZED_IS_INITIALIZED,
        SET_MEMOIZED_IS_INITIALIZED,
        BUILD_MESSAGE_INFO,
        NEW_MUTABLE_INSTANCE,
        NEW_BUILDER,
        GET_DEFAULT_INSTANCE,
        GET_PARSER
    }

    /** Builds a message of this base. */
    public abstract static class BuilderBase<M extends ProtoMessageBase<M, B>, B extends BuilderBase<M, B>>
            extends GeneratedMessageLite.Builder<M, B> {
        public BuilderBase(M defaultInstance) {
            super(defaultInstance);
        }
    }

    /** The parser of a message, holding its default instance. */
    public static final class DefaultInstanceParser<T> implements Parser2<T> {
        public final T defaultInstance;

        public DefaultInstanceParser(T defaultInstance) {
            this.defaultInstance = defaultInstance;
        }
    }
}
