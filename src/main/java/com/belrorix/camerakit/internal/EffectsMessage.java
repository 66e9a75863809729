/*
 * Builder made by passing the default FriendActionEvent instance to its superclass.
 */
package com.belrorix.camerakit.internal;

public final class EffectsMessage extends GeneratedMessageBuilder {
    public EffectsMessage() {
        super(FriendActionEvent.getDefaultInstance());
    }
}
