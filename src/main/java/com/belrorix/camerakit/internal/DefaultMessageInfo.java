/*
 * Builder whose parent constructor receives the default MessageInfo2 instance as its starting
 * message.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class DefaultMessageInfo extends GeneratedMessageBuilder {

    public DefaultMessageInfo() {
        super(MessageInfo2.getDefaultInstance());
    }
}
