/*
 * Closeable connection factory; close is redeclared without IOException, so callers need not catch
 * it, and getExecutor exposes its scheduler.
 */
package com.belrorix.camerakit.internal;

import java.io.Closeable;
import java.net.SocketAddress;
import java.util.concurrent.ScheduledExecutorService;

public interface NetworkConnector extends Closeable {
    EventProcessor connect(SocketAddress socketAddress, ConnectionRequest connectionRequest, JulLoggerAdapter julLoggerAdapter);

    @Override
    void close();

    ScheduledExecutorService getExecutor();
}
