/*
 * Message base bound to the ConfigSyncRequest default instance.
 */
package com.belrorix.camerakit.internal;

public final class DefaultAdapter extends GeneratedMessageBase {
    public DefaultAdapter() {
        super(ConfigSyncRequest.getDefaultInstance());
    }
}
