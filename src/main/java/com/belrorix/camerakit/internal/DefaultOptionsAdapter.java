package com.belrorix.camerakit.internal;

public final class DefaultOptionsAdapter extends j04 {
    public DefaultOptionsAdapter() {
        super(DefaultOptionsMessage.getDefaultInstance());
    }
}
