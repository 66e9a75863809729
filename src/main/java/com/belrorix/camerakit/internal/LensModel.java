package com.belrorix.camerakit.internal;

import java.util.Collections;
import java.util.List;

/** The model of the lenses shown in the carousel. */
public class LensModel {

    public final List lenses;

    public final int selectedIndex;

    public final boolean toggled;

    public final boolean reset;

    public final boolean noneActive;

    public LensModel(List lenses, int selectedIndex, boolean toggled, boolean reset, boolean noneActive) {
        this.lenses = lenses;
        this.selectedIndex = selectedIndex;
        this.toggled = toggled;
        this.reset = reset;
        this.noneActive = noneActive;
    }

    /* Mask bits 1, 4 and 5 drop the lenses, reset and noneActive values for their defaults; selectedIndex is 0 and toggled false. */
    public LensModel(List lenses, boolean reset, boolean noneActive, int mask) {
        this((mask & 2) != 0 ? Collections.emptyList() : lenses, 0, false,
                (mask & 16) != 0 ? false : reset, (mask & 32) != 0 ? false : noneActive);
    }

    /* Copies the model; mask bits 1, 2 and 3 keep the model's lenses, selectedIndex and toggled. The last but one argument is unused. */
    public static LensModel copy(LensModel model, List lenses, int selectedIndex, boolean toggled, Object unused, int mask) {
        if ((mask & 2) != 0) {
            lenses = model.lenses;
        }
        if ((mask & 4) != 0) {
            selectedIndex = model.selectedIndex;
        }
        if ((mask & 8) != 0) {
            toggled = model.toggled;
        }
        return new LensModel(lenses, selectedIndex, toggled, model.reset, model.noneActive);
    }

    public final List getItems() {
        return this.lenses;
    }
}
