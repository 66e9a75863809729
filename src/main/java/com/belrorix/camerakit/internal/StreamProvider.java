/*
 * Contract with two getters: one for a configuration value and one for an observable stream.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public interface StreamProvider {

    ValueConsumer3 getConfig();

    Observable2 getStream();

}
