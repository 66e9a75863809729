/*
 * Maps a TaskStatus to COMPLETED when it is the same instance as statusSource.scheduler and passes
 * any other status through unchanged.
 */
package unnamed;

public final class LensStatusReplacer<T, R> implements ThrowingFunction {

    public final ConditionalFlatMapper statusSource;
    public final LensInfo2 lens;

    @Override
    public final Object apply(Object obj) {
        TaskStatus status = (TaskStatus) obj;
        // This is a reference comparison, so a null status matches only when scheduler is also
        // null, and then becomes COMPLETED.
        if (status == statusSource.scheduler) {
            StringBuilder sb = new StringBuilder();
            sb.append("Replacing status for ");
            sb.append(lens.id);
            sb.append(" from ");
            sb.append(status);
            sb.append(" to ");
            sb.append(TaskStatus.COMPLETED);
            status = TaskStatus.COMPLETED;
        }
        return status;
    }

    public LensStatusReplacer(ConditionalFlatMapper statusSource, LensInfo2 lens) {
        super();
        this.statusSource = statusSource;
        this.lens = lens;
    }

}
