/*
 * Message parser whose superclass is given the default AudienceStats instance.
 */
package com.belrorix.camerakit.internal;

public final class AudienceStatsBuilder extends AbstractMessageParser {
    public AudienceStatsBuilder() {
        super(AudienceStats.getDefaultInstance());
    }
}
