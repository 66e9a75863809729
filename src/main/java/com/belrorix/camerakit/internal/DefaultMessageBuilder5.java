/*
 * Message builder that starts from DefaultMessage5's shared default instance.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class DefaultMessageBuilder5 extends GeneratedMessageBase {
    public DefaultMessageBuilder5() {
        super(DefaultMessage5.defaultInstance());
    }
}
