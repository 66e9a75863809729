package unnamed;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.concurrent.Executor;

/**
 * Adapts calls so that their callbacks run on callbackExecutor: a call type CloneableCancelable<R>
 * gets a GenericTypeBinding for R, which wraps each call in a CallbackCall.
 */
public final class CallbackAdapterFactory extends CallAdapterFactory {
    public final Executor callbackExecutor;

    public CallbackAdapterFactory(Executor callbackExecutor) {
        this.callbackExecutor = callbackExecutor;
    }

    /** Null for return types other than a parameterized call; the response type is the call's type argument. */
    @Override
    public RequestAdapter<?, ?> getCallAdapter(Type returnType) {
        if (!(returnType instanceof ParameterizedType)) {
            return null;
        }
        ParameterizedType callType = (ParameterizedType) returnType;
        if (callType.getRawType() != CloneableCancelable.class) {
            return null;
        }
        return new GenericTypeBinding(this, callType.getActualTypeArguments()[0]);
    }
}
