package com.belrorix.camerakit.internal;

/** The levels of a channel's log. */
public enum ChannelLogLevel {
    DEBUG,
    INFO,
    WARNING,
    ERROR
}
