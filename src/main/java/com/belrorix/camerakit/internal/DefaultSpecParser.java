/*
 * Parser base bound to the ExperimentAssignment default instance, which it passes to
 * GeneratedMessageBase.
 */
package com.belrorix.camerakit.internal;

public final class DefaultSpecParser extends GeneratedMessageBase {

    public DefaultSpecParser() {
        super(ExperimentAssignment.getDefaultInstance());
    }
}
