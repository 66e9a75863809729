/*
 * Closeable factory for client transports per address that also exposes a scheduled executor;
 * close() is redeclared without a checked exception.
 */
package unnamed;

import java.io.Closeable;
import java.net.SocketAddress;
import java.util.concurrent.ScheduledExecutorService;

public interface ClientTransport2 extends Closeable {
    @Override
    void close();
    
    ClosedTransportController newClientTransport(final SocketAddress address, final TransportOptions options, final Logger2 logger);
    
    ScheduledExecutorService getScheduledExecutorService();
}
