package com.belrorix.camerakit.internal;

import unnamed.MessageParser;

/** The parser of a generated message, holding its default instance. */
public final class MessageHolder<T> implements MessageParser<T> {
    public final T defaultInstance;

    public MessageHolder(T defaultInstance) {
        this.defaultInstance = defaultInstance;
    }
}
