/*
 * A builder for ParsedConfig, starting from ParsedConfig's default instance.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

/** Builds {@link ParsedConfig}. */
public final class ParsedConfigBuilder extends GeneratedMessageBase {
    public ParsedConfigBuilder() {
        super(ParsedConfig.getDefaultInstance());
    }
}
