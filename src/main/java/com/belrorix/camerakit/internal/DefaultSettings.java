/*
 * Message parser built around the default BenchmarkConfig instance; it adds no behavior of its
 * own.
 */
package com.belrorix.camerakit.internal;

public final class DefaultSettings extends AbstractMessageParser {
    public DefaultSettings() {
        super(BenchmarkConfig.getDefaultInstance());
    }
}
