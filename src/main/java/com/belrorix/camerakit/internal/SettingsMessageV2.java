package com.belrorix.camerakit.internal;

public final class SettingsMessageV2 extends GeneratedMessageBase {
    public SettingsMessageV2() {
        super(ExperimentInfo.getDefaultInstance());
    }
}
