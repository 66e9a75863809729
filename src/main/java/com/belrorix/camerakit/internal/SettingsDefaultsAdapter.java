package com.belrorix.camerakit.internal;

public final class SettingsDefaultsAdapter extends AbstractMessageParser {
    public SettingsDefaultsAdapter() {
        super(HostingStorageEvent.getDefaultInstance());
    }
}
