/*
 * Function that ignores its input and picks a presenter from the settings: a SourcedPresenter with
 * the INTERNAL source when isInternal is set, otherwise a NamedPresenter named
 * DefaultCarouselPresenter.
 */
package unnamed;

public final class CarouselPresenterFactory<T, R> implements Function
{
    public final CarouselSettings carousel;

    @Override
    public final Object apply(Object t)
    {
        Object presenter;
        if (carousel.isInternal)
        {
            presenter = new SourcedPresenter(PresenterSource.INTERNAL);
        }
        else
        {
            presenter = new NamedPresenter("DefaultCarouselPresenter");
        }
        return presenter;
    }

    public CarouselPresenterFactory(CarouselSettings carousel)
    {
        this.carousel = carousel;
    }
}
