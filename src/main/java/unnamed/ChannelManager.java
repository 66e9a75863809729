package unnamed;

import java.text.MessageFormat;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executor;
import java.util.function.Supplier;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * A managed channel's work: tasks wait in pending until processPending runs them; executorPool gives the
 * executor calls run on. Registrations refresh it; channel states dispatch EVENT to their listeners.
 */
public final class ChannelManager {
    public static final Object EVENT = new Object();

    public final Supplier<Executor> executorPool;
    public final Queue<Runnable> pending = new ConcurrentLinkedQueue<>();
    public final ConnectivityStateBridge stateManager = new ConnectivityStateBridge();
    /** The channel's log: its messages go to java.util.logging under this class's name. */
    public final Logger2 channelLogger = new Logger2() {
        @Override
        public void log(LogLevel level, String message) {
            Logger.getLogger(ChannelManager.class.getName()).log(level == LogLevel.ERROR ? Level.WARNING : Level.FINE, message);
        }

        @Override
        public void log(LogLevel level, String format, Object... args) {
            log(level, MessageFormat.format(format, args));
        }
    };

    public ChannelManager(Supplier<Executor> executorPool) {
        this.executorPool = executorPool;
    }

    public static void processPending(ChannelManager manager) {
        Runnable task;
        while ((task = manager.pending.poll()) != null) {
            task.run();
        }
    }

    public final void refresh() {
        processPending(this);
    }

    /** Hears the headers of requests. */
    public interface Listener {
        void onHeader(ConfigHeader request);
    }

    /** Listeners that channel events are dispatched to. */
    public interface Listeners {
        void dispatch(Object event);
    }

    /** The state of a channel, with the listeners its events go to. */
    public static final class ChannelState {
        public final Listeners listeners;

        public ChannelState(Listeners listeners) {
            this.listeners = listeners;
        }
    }

    /** A registration with a channel manager. */
    public static final class Registration {
        public final ChannelManager this$0;

        public Registration(ChannelManager manager) {
            this.this$0 = manager;
        }
    }
}
