package com.belrorix.camerakit.internal;

import java.util.List;

/** The items shown in a state. */
public abstract class ItemsState {
    public final List items;

    public ItemsState(List items, int flags) {
        this.items = items;
    }
}
