/*
 * Seeds AbstractMessageParser with the shared default KitEventBase instance as its base.
 */
package com.belrorix.camerakit.internal;

/** Builds {@link KitEventBase}. */
public final class KitEventBaseBuilder extends AbstractMessageParser {
    public KitEventBaseBuilder() {
        super(KitEventBase.getDefaultInstance());
    }
}
