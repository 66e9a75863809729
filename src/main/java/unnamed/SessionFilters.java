/*
 * Static helpers for lens selections and session-gated event streams.
 */
package unnamed;

import java.util.Iterator;

public abstract class SessionFilters {
    public static final ResultFunction<CarouselState, Observable2<Boolean>> stateToEnabled = BooleanStateMapper.INSTANCE;

    public static final boolean containsSession(LensSelection selection) {
        // Returns true as soon as any listed lens has an id equal to lensId; an empty list gives
        // false.
        Iterator<LensInfo2> iterator = selection.getLenses().iterator();
        while (iterator.hasNext()) {
            if (Preconditions.areEqual(iterator.next().lens, selection.lensId)) {
                return true;
            }
        }
        return false;
    }

    public static final Observable2 filterLensEvents(Observable2 source, LensSource3 session) {
        // source is held back by skipUntil until the session emits an EmptyResult, resubscribed
        // through repeatWhen with ChildEventMapper, and ended by takeUntil once the session emits
        // a TjDelegateBase.
        return source.skipUntil(session.events().filter(EmptyResultFilter.INSTANCE).ofType(EmptyResult.class)).repeatWhen(new ChildEventMapper(session)).takeUntil(session.events().filter(SpecificTypeFilter.INSTANCE).ofType(TjDelegateBase.class));
    }
}
