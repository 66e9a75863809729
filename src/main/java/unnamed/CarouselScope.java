/*
 * Declares no members of its own, giving a Disposer a carousel-specific type.
 */
package unnamed;

public interface CarouselScope extends Disposer {
}
