/*
 * Links an InternalLens with a frame builder: attaching them, reading the builder back, and
 * getting the lens's output source.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public interface ResourceLinker {
    InternalLens attach(InternalLens internalLens, AbstractMessageBuilder frameBuilder);

    AbstractMessageBuilder getFrameBuilder(InternalLens internalLens);

    ImportSource getOutput(InternalLens internalLens);
}
