package com.belrorix.camerakit.internal;

public final class SnapshotMessage extends j04 {
    public SnapshotMessage() {
        super(Snapshot.getDefaultInstance());
    }
}
