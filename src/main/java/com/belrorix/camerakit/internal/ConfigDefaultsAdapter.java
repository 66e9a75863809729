/*
 * Parser seeded with the default instance of the event message type it parses.
 */
package com.belrorix.camerakit.internal;

public final class ConfigDefaultsAdapter extends AbstractMessageParser<LensStudioEvent8, ConfigDefaultsAdapter> {
    public ConfigDefaultsAdapter() {
        super(LensStudioEvent8.getDefaultInstance());
    }
}
