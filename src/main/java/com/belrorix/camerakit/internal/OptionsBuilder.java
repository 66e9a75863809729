/*
 * Collects two option sources, a mode, a label and three flags in plain mutable fields. build
 * passes their current values to a new StateStore, and any unset field stays null or false.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class OptionsBuilder {
    public OptionSource sourceA;
    public OptionSource sourceB;
    public MethodType2 mode;
    public String label;
    public boolean flagOne;
    public boolean flagTwo;
    public boolean flagThree;

    public final StateStore build() {
        return new StateStore(this.mode, this.label, this.sourceA, this.sourceB, this.flagOne, this.flagTwo, this.flagThree);
    }
}
