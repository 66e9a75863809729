package unnamed;

/**
 * Marker type that adds nothing to Disposer.
 */
public interface CarouselEvent extends Disposer {
}
