package unnamed;

import java.net.SocketAddress;
import java.text.MessageFormat;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Owns a channel's transports: transport tracks which are in use, listeners hear its events.
 *
 * <p>It is the channel's subchannel: it connects to its addresses one after the other, one transport at
 * a time (tasks run in syncContext); when all of them failed it waits a backoff and starts again.
 */
public class ListenerOwner {
    public final ActiveSetTracker transport;
    public final Collection<ClosedTransportController> listeners = new CopyOnWriteArrayList<>();

    /** The subchannel's log: its messages go to java.util.logging under this class's name. */
    public final Logger2 logger = new Logger2() {
        @Override
        public void log(LogLevel level, String message) {
            Logger.getLogger(ListenerOwner.class.getName()).log(level == LogLevel.ERROR ? Level.WARNING : Level.FINE, message);
        }

        @Override
        public void log(LogLevel level, String format, Object... args) {
            log(level, MessageFormat.format(format, args));
        }
    };
    public ConnectivityStateInfo stateInfo = ConnectivityStateInfo.forState(ConnectivityState.IDLE);
    /** The reconnect waiting out a backoff; null when none is scheduled. */
    public Cancellable reconnectTask;
    /** The backoff of the current run of failures; null after a transport got ready. */
    public ExponentialBackoff reconnectPolicy;
    public ClientTransport2 transportFactory;
    public AddressIndex index;
    public SynchronizationContext syncContext;
    /** The transport being connected, and the one that is ready. */
    public ClosedTransportController pendingTransport;
    public ClosedTransportController activeTransport;

    public ListenerOwner(ActiveSetTracker transport) {
        this.transport = transport;
    }

    public ListenerOwner(ActiveSetTracker transport, List<SubchannelState> addressGroups, ClientTransport2 transportFactory,
            SynchronizationContext syncContext) {
        this(transport);
        this.index = new AddressIndex(addressGroups);
        this.transportFactory = transportFactory;
        this.syncContext = syncContext;
    }

    /** Moves to the state; a subchannel that was shut down stays so. */
    public final void setStateInfo(ConnectivityStateInfo info) {
        if (this.stateInfo.state != info.state) {
            LensesUtils.requireStateWithMessage(this.stateInfo.state != ConnectivityState.SHUTDOWN,
                    "Cannot transition out of SHUTDOWN to " + info);
            this.stateInfo = info;
        }
    }

    public static void updateState(ListenerOwner owner, ConnectivityState state) {
        owner.setStateInfo(ConnectivityStateInfo.forNonError(state));
    }

    /** Starts a transport to the current address; its listener moves the subchannel on as it connects or fails. */
    public static void startTransport(ListenerOwner owner) {
        LensesUtils.requireStateWithMessage(owner.reconnectTask == null, "Should have no reconnectTask scheduled");
        SocketAddress address = owner.index.getCurrentAddress();
        ClosedTransportController transport = owner.transportFactory.newClientTransport(address, new TransportOptions(), owner.logger);
        owner.pendingTransport = transport;
        owner.listeners.add(transport);
        Runnable start = transport.createShutdownTask(new Listener(owner, transport));
        if (start != null) {
            owner.syncContext.post(start);
        }
        owner.logger.log(LogLevel.INFO, "Started transport {0} to {1}", transport, address);
    }

    /** After every address failed: TRANSIENT_FAILURE, then a reconnect once the backoff has passed. */
    static void scheduleBackoff(ListenerOwner owner, ConfigHeader status) {
        owner.setStateInfo(new ConnectivityStateInfo(ConnectivityState.TRANSIENT_FAILURE, new Status2(status.code.value())));
        if (owner.reconnectPolicy == null) {
            owner.reconnectPolicy = new ExponentialBackoff();
        }
        long delayNanos = owner.reconnectPolicy.nextBackoffNanos();
        owner.logger.log(LogLevel.INFO, "TRANSIENT_FAILURE ({0}). Will reconnect after {1} ns", status, delayNanos);
        LensesUtils.requireStateWithMessage(owner.reconnectTask == null, "previous reconnectTask is not done");
        owner.reconnectTask = owner.syncContext.schedule(new BackoffReconnectTask(owner), delayNanos, TimeUnit.NANOSECONDS,
                owner.transportFactory.getScheduledExecutorService());
    }

    /** Hears one transport of the subchannel. */
    public static final class Listener implements PlaybackListener {
        public final ListenerOwner owner;
        public final ClosedTransportController transport;

        public Listener(ListenerOwner owner, ClosedTransportController transport) {
            this.owner = owner;
            this.transport = transport;
        }

        /** The transport is ready: it becomes the active one. */
        @Override
        public void onStart() {
            this.owner.syncContext.execute(() -> {
                this.owner.reconnectPolicy = null;
                if (this.owner.pendingTransport == this.transport) {
                    this.owner.activeTransport = this.transport;
                    this.owner.pendingTransport = null;
                    updateState(this.owner, ConnectivityState.READY);
                }
            });
        }

        /** The transport shut down: an active one leaves the subchannel IDLE, a pending one makes it try the next address. */
        @Override
        public void bind(ConfigHeader status) {
            this.owner.syncContext.execute(() -> {
                ListenerOwner owner = this.owner;
                if (owner.stateInfo.state == ConnectivityState.SHUTDOWN) {
                    return;
                }
                if (owner.activeTransport == this.transport) {
                    owner.activeTransport = null;
                    owner.index.reset();
                    updateState(owner, ConnectivityState.IDLE);
                } else if (owner.pendingTransport == this.transport) {
                    owner.index.increment();
                    if (owner.index.isValid()) {
                        startTransport(owner);
                    } else {
                        owner.pendingTransport = null;
                        owner.index.reset();
                        scheduleBackoff(owner, status);
                    }
                }
            });
        }

        @SuppressWarnings("unchecked")
        @Override
        public void setEnabled(boolean inUse) {
            this.owner.syncContext.execute(() -> this.owner.transport.setActive(this.transport, inUse));
        }

        /** The transport is gone. */
        @SuppressWarnings("unchecked")
        @Override
        public void onStop() {
            this.owner.syncContext.execute(() -> {
                this.owner.transport.setActive(this.transport, false);
                this.owner.listeners.remove(this.transport);
            });
        }
    }
}
