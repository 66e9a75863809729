/*
 * Mutable holder for the loading overlay's enabled flag, which starts as true. getEnabled and
 * setEnabled read and write the public field directly.
 */
package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.lenses.LensesComponent;

public final class LoadingOverlayConfiguration implements LensesComponent.LoadingOverlay.Configuration {
    public boolean enabled = true;

    @Override // com.belrorix.camerakit.lenses.LensesComponent.LoadingOverlay.Configuration
    public final boolean getEnabled() {
        return this.enabled;
    }

    @Override // com.belrorix.camerakit.lenses.LensesComponent.LoadingOverlay.Configuration
    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
