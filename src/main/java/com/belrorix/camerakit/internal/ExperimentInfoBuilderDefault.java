/*
 * Builder-style parser constructed around the shared ExperimentInfoDefault default instance.
 */
package com.belrorix.camerakit.internal;

public final class ExperimentInfoBuilderDefault extends AbstractMessageParser {

    public ExperimentInfoBuilderDefault() {
        super(ExperimentInfoDefault.getDefaultInstance());
    }

}
