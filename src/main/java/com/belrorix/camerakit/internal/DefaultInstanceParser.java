/*
 * Parser that holds the default instance of the message type it serves; each message class here
 * creates one lazily in its GET_PARSER branch.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class DefaultInstanceParser extends NativeLoaderBase
    {

    public final GeneratedMessageLite defaultInstance;

    public DefaultInstanceParser(GeneratedMessageLite defaultInstance) {
        this.defaultInstance = defaultInstance;
    }

}
