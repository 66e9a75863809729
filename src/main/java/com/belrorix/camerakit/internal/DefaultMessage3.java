/*
 * Parser bound to the default instance from DefaultInstances, which it passes to its base class.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class DefaultMessage3 extends AbstractMessageParser {
    public DefaultMessage3() {
        super(DefaultInstances.getDefaultInstance());
    }
}
