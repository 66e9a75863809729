/*
 * Message parser built on StateHolderMessage's default instance, passed to the superclass
 * constructor.
 */
package com.belrorix.camerakit.internal;

public final class DefaultStateHolder3 extends AbstractMessageParser {
    public DefaultStateHolder3() {
        super(StateHolderMessage.getDefaultInstance());
    }
}
