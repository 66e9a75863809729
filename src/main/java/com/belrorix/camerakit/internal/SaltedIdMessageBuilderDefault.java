/*
 * Builder-style parser constructed around the shared SaltedIdMessage default instance.
 */
package com.belrorix.camerakit.internal;

public final class SaltedIdMessageBuilderDefault extends AbstractMessageParser {

    public SaltedIdMessageBuilderDefault() {
        super(SaltedIdMessage.getDefaultInstance());
    }

}
