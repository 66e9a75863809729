/*
 * Message base bound to DefaultRegistry's default instance.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class DefaultMessageSource extends GeneratedMessageBase {
    public DefaultMessageSource() {
        super(DefaultRegistry.getDefaultInstance());
    }
}
