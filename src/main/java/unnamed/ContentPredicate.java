/*
 * Accepts a RequestState only when it is a LensesRequest or a ContentRequest; any other value,
 * null included, is rejected.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class ContentPredicate<T> implements Filter {
    public static final ContentPredicate INSTANCE = new ContentPredicate<>();

    @Override
    public final boolean test(Object it) {
        RequestState state = (RequestState) it;
        return state instanceof LensesRequest || state instanceof ContentRequest;
    }

}
