/*
 * Builder whose parent constructor receives the default MediaInfo instance as its starting
 * message.
 */
package com.belrorix.camerakit.internal;

public final class DefaultMediaInfo extends GeneratedMessageBuilder {

    public DefaultMediaInfo() {
        super(MediaInfo.getDefaultInstance());
    }
}
