package unnamed;

import com.belrorix.camerakit.internal.*;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Base of the generated lite messages; each message answers the requests of MethodToInvoke. */
public abstract class GeneratedMessage<M extends GeneratedMessage<M, B>, B extends GeneratedMessage.Builder<M, B>> {
    /** The default instance of each message class. */
    public static final Map<Class<?>, GeneratedMessage<?, ?>> defaultInstanceMap = new ConcurrentHashMap<>();

    /** What a message is asked to do; the order is fixed, since messages switch on ordinals. */
    public enum MethodToInvoke {
        GET_MEMOIZED_IS_INITIALIZED,
        SET_MEMOIZED_IS_INITIALIZED,
        BUILD_MESSAGE_INFO,
        NEW_MUTABLE_INSTANCE,
        NEW_BUILDER,
        GET_DEFAULT_INSTANCE,
        GET_PARSER
    }

    /** Answers one request. */
    public abstract Object invoke(MethodToInvoke method);

    /** Builds messages starting from the default instance. */
    public abstract static class Builder<M extends GeneratedMessage<M, B>, B extends Builder<M, B>> {
        public final M defaultInstance;

        public Builder(M defaultInstance) {
            this.defaultInstance = defaultInstance;
        }
    }

    /** Parses messages of the type of a default instance. */
    public static final class DefaultInstanceParser<T extends GeneratedMessage<T, ?>> implements Parser2<T>, MessageParser<T>, ey<T> {
        public final T defaultInstance;

        public DefaultInstanceParser(T defaultInstance) {
            this.defaultInstance = defaultInstance;
        }
    }
}
