/*
 * Holds the mutable settings for lens hints: whether hints are enabled and which view shows them.
 * Setting a view turns hints on.
 */
package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.lenses.LensesComponent;

public final class HintsConfigurationImpl implements LensesComponent.Hints.Configuration {
    /**
     * Defaults to false until set directly or by giving a non-null view.
     */
    public boolean enabled;
    public LensesComponent.Hints.View view;

    @Override // com.belrorix.camerakit.lenses.LensesComponent.Hints.Configuration
    public final boolean getEnabled() {
        return this.enabled;
    }

    @Override // com.belrorix.camerakit.lenses.LensesComponent.Hints.Configuration
    public final LensesComponent.Hints.View getView() {
        return this.view;
    }

    @Override // com.belrorix.camerakit.lenses.LensesComponent.Hints.Configuration
    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    @Override // com.belrorix.camerakit.lenses.LensesComponent.Hints.Configuration
    public final void setView(LensesComponent.Hints.View view) {
        this.view = view;
        // A null view leaves enabled as it was, so hints can stay enabled with no view set, and
        // clearing the view does not disable them.
        if (view != null) {
            this.enabled = true;
        }
    }
}
