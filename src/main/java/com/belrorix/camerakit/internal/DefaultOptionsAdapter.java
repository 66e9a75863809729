/*
 * A builder whose base class is given the default DefaultOptionsMessage instance.
 */
package com.belrorix.camerakit.internal;

public final class DefaultOptionsAdapter extends GeneratedMessageBuilder {
    public DefaultOptionsAdapter() {
        super(DefaultOptionsMessage.getDefaultInstance());
    }
}
