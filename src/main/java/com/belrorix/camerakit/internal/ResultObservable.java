/*
 * Supplies an observable of final filter states built from the owner's source. Each context from
 * the source is switched to the badge state of its holder, which replaces the previous context's
 * stream. Only states that are FinalFilterState or TurnedOffFilterState pass the filter.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class ResultObservable extends AbstractFunction implements Supplier {
    public final FilteredOutputsProvider owner;

    public ResultObservable(FilteredOutputsProvider filteredOutputsProvider) {
        super(0);
        this.owner = filteredOutputsProvider;
    }

    @Override
    public final Observable2 observeResult() {
        // switchMap drops the previous context's stream as soon as a new context arrives.
        return this.owner.source.switchMap(context -> resultOf((Context2) context)).filter((FilterPredicate) state -> {
            return isFinal((AbstractHolder2) state);
        });
    }

    public static final BadgeState resultOf(Context2 context2) {
        return context2.holder().badgeState();
    }

    public static final boolean isFinal(AbstractHolder2 abstractHolder2) {
        // instanceof is false for null, so a null state is filtered out.
        return abstractHolder2 instanceof FinalFilterState || abstractHolder2 instanceof TurnedOffFilterState;
    }
}
