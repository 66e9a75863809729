/*
 * A singleton mode value that passes the name VIDEO_CHAT and 0 to its parent.
 */
package com.belrorix.camerakit.internal;

public final class VideoChatMode extends TypeKinds {
    public static final VideoChatMode INSTANCE = new VideoChatMode();

    public VideoChatMode() {
        super("VIDEO_CHAT", 0);
    }
}
