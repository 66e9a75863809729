/*
 * Two-argument equality test between a previous and a current LensesRequest that handles two
 * special cases before falling back to ObjectUtils.areEqual.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class ContentEqualsFunction extends AbstractLambda implements BiResultFunction {

    public static final ContentEqualsFunction INSTANCE = new ContentEqualsFunction();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LensesRequest previous = (LensesRequest) obj;
        LensesRequest current = (LensesRequest) obj2;

        IdleState6 idleState;

        // When the previous request is an IdleState6, the answer is true only if the current one
        // is also an IdleState6 with x and y both 0, and areEqual is never reached; e.g. a current
        // IdleState6 with x=1 gives false.
        if (previous instanceof IdleState6) {

            boolean equalResult;
            if (current instanceof IdleState6 && (idleState = (IdleState6) current)
                    .x == 0 && idleState.y == 0) {
                equalResult = true;
            } else {
                equalResult = false;
            }

            return equalResult;
        } else if (current instanceof LensReapply && ((LensReapply) current)
            .reapply) {
            // A current LensReapply with reapply set never counts as equal, so it always registers
            // as a change.
            return false;
        }

        return ObjectUtils.areEqual(previous, current);
    }

    public ContentEqualsFunction() {
        super(2);
    }
}
