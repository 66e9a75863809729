package com.belrorix.camerakit.internal;

public final class EffectsMessage extends j04 {
    public EffectsMessage() {
        super(FriendActionEvent.getDefaultInstance());
    }
}
