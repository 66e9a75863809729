/*
 * Message base bound to the AccountsServerEvent default instance.
 */
package com.belrorix.camerakit.internal;

public final class DefaultSchema extends GeneratedMessageBase {
    public DefaultSchema() {
        super(AccountsServerEvent.getDefaultInstance());
    }
}
