package com.belrorix.camerakit.internal;

public final class DefaultMediaInfo extends j04 {

    public DefaultMediaInfo() {
        super(MediaInfo.getDefaultInstance());
    }
}
