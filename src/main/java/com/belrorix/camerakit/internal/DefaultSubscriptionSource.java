/*
 * Message parser preset with SubscriptionMessage's default instance.
 */
package com.belrorix.camerakit.internal;

public final class DefaultSubscriptionSource extends AbstractMessageParser {
    public DefaultSubscriptionSource() {
        super(SubscriptionMessage.defaultInstance());
    }
}
