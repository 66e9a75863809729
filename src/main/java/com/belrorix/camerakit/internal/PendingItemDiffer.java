/*
 * Equivalence rule for diffing view states: any two ContentState values count as equivalent
 * whatever they contain, and an old EmptyState5 matches only the EmptyState5 singleton. Any other
 * old state throws LensRuntimeException.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class PendingItemDiffer implements ObjectEquivalence {

    public static final PendingItemDiffer INSTANCE = new PendingItemDiffer();

    @Override // com.belrorix.camerakit.internal.ObjectEquivalence
    public final boolean isEquivalent(Object obj, Object obj2) {
        ViewState register = (ViewState) obj;
        ViewState event = (ViewState) obj2;
        Preconditions3.checkNotNullParameter(register, "old");
        Preconditions3.checkNotNullParameter(event, "new");
        if (register instanceof ContentState) {
            return event instanceof ContentState;
        }
        if (register instanceof EmptyState5) {
            return Preconditions3.areEqual(event, EmptyState5.INSTANCE);
        }
        throw new LensRuntimeException();
    }
}
