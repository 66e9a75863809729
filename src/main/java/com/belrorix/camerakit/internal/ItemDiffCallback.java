/*
 * Stateless singleton that decides whether two view states stand for the same item. Any two
 * ContentState values match. An old EmptyState5 matches only when the new state equals
 * EmptyState5.INSTANCE. Any other old state throws e76.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class ItemDiffCallback implements ez {
    public static final ItemDiffCallback INSTANCE;

    static {
        INSTANCE = new ItemDiffCallback();
    }

    @Override  // com.belrorix.camerakit.internal.ez
    public final boolean a(Object oldItem, Object newItem) {
        ViewState oldState = (ViewState)oldItem;
        ViewState newState = (ViewState)newItem;
        IntrinsicChecks.c(oldState, "old");
        IntrinsicChecks.c(newState, "new");
        if(oldState instanceof ContentState) {
            return newState instanceof ContentState;
        }
        if(oldState instanceof EmptyState5) {
            return IntrinsicChecks.a(newState, EmptyState5.INSTANCE);
        }
        throw new e76();
    }
}
