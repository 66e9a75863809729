/*
 * Builder that starts from the shared DefaultMessage3 default instance rather than a fresh
 * message.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class DefaultMessageBuilder3 extends Builder {
    public DefaultMessageBuilder3() {
        super(
                DefaultMessage3.getDefaultInstance()
        );
    }
}
