/*
 * Maps a ProgressState to a TaskStatus. OptionTwo.INSTANCE gives IN_PROGRESS, OptionOne.INSTANCE
 * gives COMPLETED, and any other value falls through to PENDING.
 */
package unnamed;

public final class ProgressStateMapper<T, R> implements ThrowingFunction {
    public static final ProgressStateMapper<Object, Object> INSTANCE = new ProgressStateMapper<>();

    @Override
    public final Object apply(Object obj) {
        ProgressState state = (ProgressState) obj;
        if (NullSafeEquals.a(state, OptionTwo.INSTANCE)) {
            return TaskStatus.IN_PROGRESS;
        }
        if (NullSafeEquals.a(state, OptionOne.INSTANCE)) {
            return TaskStatus.COMPLETED;
        }
        return TaskStatus.PENDING;
    }
}
