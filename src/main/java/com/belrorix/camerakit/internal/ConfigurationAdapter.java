/*
 * Message parser whose template is the BitmojiFriendCount default instance.
 */
package com.belrorix.camerakit.internal;

public final class ConfigurationAdapter extends AbstractMessageParser {
    public ConfigurationAdapter() {
        super(BitmojiFriendCount.getDefaultInstance());
    }
}
