/*
 * Builds a SingleSource from an observable of flags, through its one method.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public interface PromptSourceFactory {
    SingleSource create(Observable2 flags);
}
