/*
 * Message parser whose superclass is given the default ConfigResultsResponse instance.
 */
package com.belrorix.camerakit.internal;

public final class ConfigResultsBuilder extends AbstractMessageParser {
    public ConfigResultsBuilder() {
        super(ConfigResultsResponse.getDefaultInstance());
    }
}
