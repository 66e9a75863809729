/*
 * Action consumer that sets the level fixed at construction on each given slot's listener.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class IndexedConfigurator implements ActionConsumer {
    public final int level;

    public IndexedConfigurator(int level) {
        this.level = level;
    }

    @Override
    public final void apply(Slot slot) {
        slot.listener.setLevel(this.level);
    }
}
