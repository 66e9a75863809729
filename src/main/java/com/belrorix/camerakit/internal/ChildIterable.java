/*
 * Supplies iteration for a ChildCollection by handing out a new ChildIterator bound to this
 * collection on every call.
 */
package com.belrorix.camerakit.internal;

import java.util.Iterator;

public abstract class ChildIterable extends ChildCollection {
    @Override
    public final Iterator iterator() {
        return new ChildIterator(this);
    }
}
