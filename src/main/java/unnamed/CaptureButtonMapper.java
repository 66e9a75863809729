/*
 * Mapping function that, for each LensInfo2, first posts a capture-button ClickEvent to the
 * owner's events and then returns an UnlockEvent for that lens.
 */
package unnamed;

public final class CaptureButtonMapper<T, R> implements ResultFunction3 {
    public final LensCarouselController owner;

    public CaptureButtonMapper(LensCarouselController owner) {
        this.owner = owner;
    }

    @Override
    public final Object apply(Object object) {
        LensInfo2 info = (LensInfo2) object;
        this.owner.events.accept(new ClickEvent(EntryPointType.CaptureButton));
        return new UnlockEvent(info.lens);
    }
}
