/*
 * Maps any lens info to an observable carrying TaskStatus.COMPLETED, built through
 * BridgedObservable.c, ignoring the input; one shared INSTANCE serves every caller.
 */
package unnamed;

public final class CompletedStatusMapper implements ResultMapper6 {

    public static final CompletedStatusMapper INSTANCE = new CompletedStatusMapper();

    @Override
    public final Observable2<TaskStatus> apply(LensInfo2 obj) {
        return BridgedObservable.c(TaskStatus.COMPLETED);
    }
}
