/*
 * Builder that passes the default CognacSessionInfoMessage to GeneratedMessageBase and adds
 * nothing else.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

/** Builds {@link CognacSessionInfoMessage}. */
public final class CognacSessionInfoBuilder extends GeneratedMessageBase {
    public CognacSessionInfoBuilder() {
        super(CognacSessionInfoMessage.getDefaultInstance());
    }
}
