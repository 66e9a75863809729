package unnamed;

import java.io.InputStream;

/**
 * Dispatches a call's events: the handler takes headers, listeners indices, the dispatcher events,
 * messages, handlers and streams, the delegate codecs. Tasks read these fields when they run.
 */
public class EventDispatcher3 {
    public EventHandler3 handler;
    public Listeners listeners;
    public Dispatcher dispatcher;
    public Delegate delegate;

    public interface Listeners {
        void dispatch(int index);
    }

    public interface Dispatcher {
        void dispatchEvent(int index);

        void drain(InputStream stream);

        void dispatch(String message);

        void dispatch(LensResponseHandler handler);
    }

    public interface Delegate {
        void deliver(StreamCodec event);
    }
}
