package unnamed;

/**
 * Another name of {@link GeneratedMessageLite}: its messages answer the requests of {@link g} in
 * {@link #a(g)}, build with {@link a} and parse with {@link b}.
 */
public abstract class tw<M extends tw<M, B>, B extends tw.a<M, B>> extends GeneratedMessageLite<M, B> {

    /** What a message is asked to do (the same requests as {@link MethodToInvoke}). */
    public enum g {
        GET_MEMOIZED_IS_INITIALIZED,
        SET_MEMOIZED_IS_INITIALIZED,
        BUILD_MESSAGE_INFO,
        NEW_MUTABLE_INSTANCE,
        NEW_BUILDER,
        GET_DEFAULT_INSTANCE,
        GET_PARSER
    }

    /** Answers one request. */
    public abstract Object a(g method);

    @Override
    public Object dynamicMethod(MethodToInvoke method) {
        return a(g.valueOf(method.name()));
    }

    /** The builder of a message. */
    public abstract static class a<M extends tw<M, B>, B extends a<M, B>> extends GeneratedMessageLite.Builder<M, B> {
        public a(M defaultInstance) {
            super(defaultInstance);
        }
    }

    /** Parses messages of the type of a default instance. */
    public static final class b<T extends tw<T, ?>> implements ey<T> {
        public final T defaultInstance;

        public b(T defaultInstance) {
            this.defaultInstance = defaultInstance;
        }
    }
}
