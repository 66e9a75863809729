/*
 * Action that removes one listener from its owner registry's listeners collection each time it
 * runs; it keeps both references until then.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class RemoveTaskAction2 implements Action {
    public final ListenerRegistry owner;
    public final Listener task;

    public RemoveTaskAction2(ListenerRegistry owner, Listener task) {
        this.owner = owner;
        this.task = task;
    }

    @Override
    public final void run() {
        // Uses the collection's own remove, so running the action when the listener is absent has
        // whatever effect that remove has.
        this.owner.listeners.remove(this.task);
    }
}
