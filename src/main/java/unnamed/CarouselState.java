package unnamed;

/** The state of the lens carousel. */
public interface CarouselState {
}
