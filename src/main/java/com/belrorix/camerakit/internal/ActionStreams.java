/*
 * Declares the observable streams a consumer reads: lens and camera selections, plus flip, lens,
 * loading, error and ready states. Each is obtained from a configuration query, except camera
 * selections, which take a lens feature flag.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public interface ActionStreams {
    Observable2 lensSelections(ConfigurationQuery configurationQuery);

    Observable2 cameraSelections(LensFeatureFlag lensFeatureFlag);

    Observable2 flipStates(ConfigurationQuery configurationQuery);

    Observable2 lensStates(ConfigurationQuery configurationQuery);

    Observable2 loadingStates(ConfigurationQuery configurationQuery);

    Observable2 errorStates(ConfigurationQuery configurationQuery);

    Observable2 readyStates(ConfigurationQuery configurationQuery);
}
