/*
 * Pair predicate telling whether two state options are of the same kind. It is true when both are
 * NoneValue.INSTANCE, or when the first is a BaseCameraState and the second is one too.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class StateKindPredicate<T1, T2> implements PairPredicate {
    public static final StateKindPredicate INSTANCE = new StateKindPredicate<>();


    @Override
    public final boolean test(Object obj1, Object obj2) {
        StateOption first = (StateOption) obj1;
        StateOption second = (StateOption) obj2;

        boolean flag;
        if (Intrinsics2.areEqual(first, NoneValue.INSTANCE)) {
            flag = Intrinsics2.areEqual(second, NoneValue.INSTANCE);
        } else {
            // A first value that is neither NoneValue nor a BaseCameraState throws
            // ProcessorException. The second value is never checked this way, so a camera state
            // followed by None simply yields false.
            if (!(first instanceof BaseCameraState)) {
                throw new ProcessorException();
            }
            flag = second instanceof BaseCameraState;
        }
        return flag;

    }
}
