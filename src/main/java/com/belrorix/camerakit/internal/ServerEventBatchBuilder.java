/*
 * Builds ServerEventBatch messages, seeding AbstractMessageParser with the batch's default
 * instance.
 */
package com.belrorix.camerakit.internal;

import com.dorberel.analytics.blizzard.ServerEventBatch;

/** Builds {@link ServerEventBatch}. */
public final class ServerEventBatchBuilder extends AbstractMessageParser<ServerEventBatch, ServerEventBatchBuilder> {
    public ServerEventBatchBuilder() {
        super(ServerEventBatch.getDefaultInstance());
    }
}
