package unnamed;

/**
 * An event of the lens carousel; each kind of event is a subclass.
 */
public abstract class CarouselEvent implements Disposer {
    public CarouselEvent() {
    }

    public CarouselEvent(int ignored) {
        this();
    }
}
