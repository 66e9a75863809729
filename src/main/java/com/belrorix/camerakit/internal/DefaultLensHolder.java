/*
 * Builder whose constructor starts MessageBuilder from the default LensHolderMessage and adds
 * nothing else.
 */
package com.belrorix.camerakit.internal;

public final class DefaultLensHolder extends MessageBuilder {

    public DefaultLensHolder() {
        super(LensHolderMessage.getDefaultInstance());
    }
}
