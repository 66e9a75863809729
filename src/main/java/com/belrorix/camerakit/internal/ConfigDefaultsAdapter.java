package com.belrorix.camerakit.internal;

public final class ConfigDefaultsAdapter extends AbstractMessageParser {
    public ConfigDefaultsAdapter() {
        super(LensStudioEvent8.getDefaultInstance());
    }
}
