/*
 * Builder for JobConfig messages that starts from the default instance.
 */
package com.belrorix.camerakit.internal;

public final class DefaultJobConfig extends MessageBuilder {
    public DefaultJobConfig() {
        super(JobConfig.getDefaultInstance());
    }
}
