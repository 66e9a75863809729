package com.belrorix.camerakit.internal;

public final class DefaultLensStudioEvent extends j04 {
    public DefaultLensStudioEvent() {
        super(BitmojiKeyboardEvent.getDefaultInstance());
    }
}
