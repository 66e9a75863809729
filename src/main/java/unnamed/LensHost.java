package unnamed;

/**
 * What hosts a lens: the bus its events are posted to.
 */
public interface LensHost {
    EventBus events();

    /** Takes the events posted to it. */
    interface EventBus {
        void post(EventEnvelope event);
    }
}
