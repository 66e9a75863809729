package unnamed;

import com.belrorix.camerakit.internal.*;

public final class SameStatusPredicate<T1, T2> implements PairPredicate<Status, Status> {
    public static final SameStatusPredicate INSTANCE = new SameStatusPredicate();

    @Override // unnamed.PairPredicate
    public final boolean test(Status first, Status second) {
        boolean result;
        Status current = first;
        Status next = second;
        // Class-bound statuses match only a status whose resolved class is the same.
        if (current instanceof ClassBoundStatus) {
            result = Checks.areEqual(ClassResolver.INSTANCE.classOf(current.getClass()), ClassResolver.INSTANCE.classOf(next.getClass()));
        } else if ((current instanceof StartStatus) || (current instanceof ProgressStatus) || (current instanceof EndStatus)) {
            result = next instanceof EndStatus;
        } else {
            // Any other status type is unsupported and throws.
            throw new NoMatchException();
        }
        return result;
    }
}
