/*
 * Emits a unit signal whenever the lens state events show a lens applied or cleared, and drops
 * every other event.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class LensSelectionSource extends AbstractFunction implements Function02 {
    public final LensStatesSource repository;

    @Override
    public final Observable2 invoke() {
        return repository.events.filter((ItemPredicate) given0 -> {
            return isSelectionChange((LensEvent) given0);
        }).map(given0 -> toUnit((LensEvent) given0));
    }

    public LensSelectionSource(LensStatesSource repository) {
        super(0);
        this.repository = repository;
    }

    public static final boolean isSelectionChange(LensEvent event) {
        return event instanceof LensAppliedEvent || event instanceof LensClearedEvent;
    }

    /**
     * Every event maps to the same EmptyCallback instance, so subscribers learn only that the
     * selection changed, not what it changed to.
     */
    public static final EmptyCallback toUnit(LensEvent event) {
        return EmptyCallback.INSTANCE;
    }
}
