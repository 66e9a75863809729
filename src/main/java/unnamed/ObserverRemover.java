/*
 * Task whose run removes its stored observer entry from the registrar's registry observers and
 * touches nothing else.
 */
package unnamed;

public final class ObserverRemover implements Task {

    public final ListenerRegistrar listeners;
    public final ObserverEntry listener;

    public ObserverRemover(ListenerRegistrar registrar, ObserverEntry entry) {
        this.listeners = registrar;
        this.listener = entry;
    }

    @Override
    public final void run() {
        listeners.registry.observers.remove(listener);
    }
}
