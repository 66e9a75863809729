/*
 * Maps each TaskState to a shared TaskResult singleton: ReadyState to NoOpHolder, IdleState7 to
 * NoOpTask and CompletedState to CompletedResult.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class ResultTypeMapper<T, R> implements ThrowingFunction {
    public static final ResultTypeMapper INSTANCE = new ResultTypeMapper<>();

    public ResultTypeMapper() {
        super();
    }

    @Override public final Object apply(Object value) {
        TaskState state = (TaskState) value;
        TaskResult result;
        if (state instanceof ReadyState) {
            result = NoOpHolder.INSTANCE;
        } else if (state instanceof IdleState7) {
            result = NoOpTask.INSTANCE;
        } else {
            // Any other state, including null (which fails every instanceof), throws
            // ProcessorException.
            if (!(state instanceof CompletedState)) {
                throw new ProcessorException();
            }
            result = CompletedResult.INSTANCE;
        }
        return result;
    }
}
