/*
 * Maps a SourceType to a shared check result: OrganicSource2 gives OrganicResult.INSTANCE and
 * CreateState gives CreateResult.INSTANCE.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class StateMapper12<T, R> implements Function {
    public static final StateMapper12 INSTANCE = new StateMapper12<>();

    @Override
    public final Object apply(Object obj) {
        SourceType reason = (SourceType) obj;
        CheckResult result;
        if (reason instanceof OrganicSource2) {
            result = OrganicResult.INSTANCE;
        } else if (reason instanceof CreateState) {
            result = CreateResult.INSTANCE;
        } else {
            // Any other subtype fails here at runtime, so a new SourceType needs its own branch.
            throw new UnknownTypeException();
        }
        return result;
    }
}
