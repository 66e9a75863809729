/*
 * Decides whether two statuses count as the same in a pair test.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;
import kotlin.jvm.internal.Reflection;

public final class SameStatusPredicate<T1, T2> implements PairPredicate<Status3, Status3> {
    public static final SameStatusPredicate INSTANCE = new SameStatusPredicate();

    @Override // unnamed.PairPredicate
    public final boolean test(Status3 first, Status3 second) {
        boolean result;
        Status3 current = first;
        Status3 next = second;
        // A ClassBoundStatus matches only when both statuses have the same runtime class, compared
        // through their Kotlin class objects.
        if (current instanceof ClassBoundStatus) {
            result = Checks.areEqual(Reflection.getOrCreateKotlinClass(current.getClass()), Reflection.getOrCreateKotlinClass(next.getClass()));
        } else if ((current instanceof StartStatus) || (current instanceof ProgressStatus2) || (current instanceof EndStatus)) {
            result = next instanceof EndStatus;
        } else {
            throw new UnknownTypeException();
        }
        return result;
    }
}
