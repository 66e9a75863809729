package unnamed;

/**
 * An event of a player; each kind of event is a subclass.
 */
public abstract class PlayerEvent implements Disposer {
    public PlayerEvent() {
    }

    public PlayerEvent(int ignored) {
        this();
    }
}
