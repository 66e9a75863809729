/*
 * Maps an mb1 event to a lens value: the lens field for jb1, lensRef for hb1, and the shared nh3.a
 * for anything else.
 */
package unnamed;

public final class EventPayloadMapper<T, R> implements rm6 {
    public static final EventPayloadMapper INSTANCE = new EventPayloadMapper<>();

    @Override
    public final Object a(Object event) {
        mb1 state = (mb1) event;

        return state instanceof jb1 ? ((jb1) state).lens
                : state instanceof hb1 ? ((hb1) state).lensRef : nh3.a;
    }
}
