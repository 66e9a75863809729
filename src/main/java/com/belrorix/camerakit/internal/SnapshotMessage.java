package com.belrorix.camerakit.internal;

import unnamed.*;

public final class SnapshotMessage extends j04 {
    public SnapshotMessage() {
        super(Snapshot2.getDefaultInstance());
    }
}
