/*
 * An action that, when run, removes one captured listener from its owner's listeners collection.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class ListenerRemover3 implements SimpleAction {

    public final Listener task;
    public final SoundEffectOperation owner;

    public ListenerRemover3(SoundEffectOperation owner, Listener task) {
        this.owner = owner;
        this.task = task;
    }

    @Override
    public final void run() {
        // Reads the owner's listeners collection at run time and removes this exact task from it.
        this.owner.listeners.remove(this.task);
    }
}
