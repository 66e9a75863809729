/*
 * Parser for one event message type, seeded with that type's default instance.
 */
package com.belrorix.camerakit.internal;

public final class SettingsDefaultsAdapter extends AbstractMessageParser<HostingStorageEvent, SettingsDefaultsAdapter> {
    public SettingsDefaultsAdapter() {
        super(HostingStorageEvent.getDefaultInstance());
    }
}
