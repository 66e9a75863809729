/*
 * Maps a task status to an action: IN_PROGRESS gives InProgressState.INSTANCE, and every other
 * status gives EmptyAction5.INSTANCE.
 */
package unnamed;

public final class StateMapper<T, R> implements ValueFunction {
    public static final StateMapper INSTANCE = new StateMapper<>();

    @Override
    public final Object a(Object obj) {
        TaskStatus status = (TaskStatus) obj;
        BaseAction state;
        // A null status throws NullPointerException at this switch.
        switch (status) {
            case IN_PROGRESS:
                state = InProgressState.INSTANCE;
                break;
            default:
                state = EmptyAction5.INSTANCE;
                break;
        }
        return state;
    }
}
