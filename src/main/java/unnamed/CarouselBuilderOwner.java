package unnamed;

/** The owner of a carousel builder's mappers. */
public class CarouselBuilderOwner {
}
