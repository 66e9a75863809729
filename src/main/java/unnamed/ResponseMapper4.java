/*
 * Maps a lens event to a lens key. A selected event becomes a DefaultLensKey for the source
 * action's lens id, and NoOpSingleton becomes NoLensKey.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class ResponseMapper4<T, R> implements ThrowingFunction {

    public final ActionBase source;

    public ResponseMapper4(ActionBase source) {
        this.source = source;
    }

    @Override
    public final Object apply(Object o) {
        LensEvent lensEvent = (LensEvent) o;
        LensKey key;
        if (lensEvent instanceof LensSelectedEvent) {
            // This casts source to ActivateAction2, so any other ActionBase fails here with
            // ClassCastException.
            key = new DefaultLensKey(((ActivateAction2) this.source).lensId);
        } else {
            // Any event other than these two throws UnmatchedBranchException instead of returning
            // a default key.
            if (!(lensEvent instanceof NoOpSingleton)) {
                throw new UnmatchedBranchException();
            }

            key = NoLensKey.INSTANCE;

        }
        return key;
    }

}
