/*
 * Message parser seeded with the NamedValueMessage default instance.
 */
package com.belrorix.camerakit.internal;

public final class LensSettingsFactory extends AbstractMessageParser {

    public LensSettingsFactory() {
        super(NamedValueMessage.getDefaultInstance());
    }

}
