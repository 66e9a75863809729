/*
 * Unchecked exception whose message always states that the resource was released.
 */
package com.belrorix.camerakit.internal;

public final class ResourceReleasedException extends RuntimeException {

    public ResourceReleasedException() {
        super("Resource has been released");
    }

}
