/*
 * Stateless mapper from a SourceStatus to a marker. AvailableStatus gives ContentMarker, and
 * PendingStatus or UnavailableStatus give EmptyMarker. Any other status throws ProcessorException.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class StatusMapper<T, R> implements ThrowingFunction {
    public static final StatusMapper INSTANCE = new StatusMapper<>();

    @Override
    public final Object apply(Object obj) {
        SourceStatus status = (SourceStatus) obj;
        if (Preconditions.areEqual(status, AvailableStatus.INSTANCE)) {
            return ContentMarker.INSTANCE;
        }
        if (!Preconditions.areEqual(status, PendingStatus.INSTANCE) && !Preconditions.areEqual(status, UnavailableStatus.INSTANCE)) {
            throw new ProcessorException();
        }
        return EmptyMarker.EMPTY_MARKER;
    }
}
