/*
 * Maps each incoming value to a stream: a NonEmptyString yields both stored sources merged, and
 * any other value yields a single EnableEvent naming the attach step.
 */
package unnamed;

public final class CarouselAttachMapper3<T, R> implements Function {
    public final Observable2 carouselSource;
    public final Observable2 snappablesSource;

    public CarouselAttachMapper3(Observable2 observable, Observable2 observable2) {
        this.carouselSource = observable;
        this.snappablesSource = observable2;
    }

    @Override
    public final Object apply(Object obj) {
        // The cast throws for inputs that are not Singletons.
        if (((Singletons) obj) instanceof NonEmptyString) {
            return Observable2.merge(this.carouselSource, this.snappablesSource);
        }
        return Observable2.just(new EnableEvent("AttachCarouselAndSnappablesToCamera"));
    }
}
