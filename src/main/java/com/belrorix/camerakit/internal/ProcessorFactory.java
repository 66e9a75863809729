/*
 * Factory interface with one method turning a ProcessorInput into a ConfigMarker2.
 */
package com.belrorix.camerakit.internal;

public interface ProcessorFactory {
    ConfigMarker2 create(ProcessorInput input);
}
