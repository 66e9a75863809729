/*
 * Abstract stage base whose two constructors both end by passing 0 to BaseStage, so the int
 * argument has no effect.
 */
package com.belrorix.camerakit.internal;

public abstract class AbstractPipelineStage extends BaseStage {

    public AbstractPipelineStage() {
        super(0);
    }

    public AbstractPipelineStage(int ignored) {
        this();
    }
}
