/*
 * Stateless singleton whose fetch ignores the request and answers with AsyncResult.empty().
 */
package unnamed;

import java.util.List;

public final class EmptyTrackingSource implements ResultProvider2 {
    public static final EmptyTrackingSource INSTANCE = new EmptyTrackingSource();

    @Override
    public final AsyncResult<List<LensInfo2>> fetch(LensRequest request) {
        return AsyncResult.empty();
    }
}
