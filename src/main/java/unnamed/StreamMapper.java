/*
 * Maps an InitiatedRequests value to a StreamEvent carrying its request's id; other input types
 * fail the cast.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class StreamMapper<T, R> implements ThrowingFunction {
    public static final StreamMapper INSTANCE = new StreamMapper<>();

    @Override
    public final Object apply(Object obj) {
        RequestState state = (InitiatedRequests) obj;
        return new StreamEvent(state.request.id);
    }
}
