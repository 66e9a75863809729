package com.belrorix.camerakit.internal;

import unnamed.*;

public final class SnapshotMessage extends GeneratedMessageBuilder {
    public SnapshotMessage() {
        super(Snapshot2.getDefaultInstance());
    }
}
