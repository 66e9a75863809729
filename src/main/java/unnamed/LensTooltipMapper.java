/*
 * Chooses the presenter for the lens button tooltip. For true, it builds a tooltip config bound to
 * the container, the lens data source and the tooltip view stub with its events, and wraps it in a
 * SessionBuilder using the container's presenter context. For false, it returns the empty
 * presenter from EmptyPresenter.get().
 */
package unnamed;

public final class LensTooltipMapper extends AbstractLambda implements UnaryFunction {
    public final ComponentContainer container;
    public final Observable2 lensDataSource;
    public final Observable2 viewStubEvents;

    public LensTooltipMapper(ComponentContainer container, Observable2 lensDataSource, Observable2 viewStubEvents) {
        super(1);
        this.container = container;
        this.lensDataSource = lensDataSource;
        this.viewStubEvents = viewStubEvents;
    }

    @Override
    public final Object apply(Object obj) {
        LensPresenter presenter;
        if ((Boolean) obj) {
            TooltipFactory tooltips = LensTooltips.FACTORY;
            // The tooltip attaches to the stub identified by lenses_button_tooltip_view_stub,
            // paired with the view stub events.
            TooltipConfig config = TooltipFactory.forContainer(this.container).withLensDataSource(this.lensDataSource)
                    .attachToViewStub(ViewIds.of(com.belrorix.lenses.core.camera.R.id.lenses_button_tooltip_view_stub, this.viewStubEvents));
            presenter = new SessionBuilder(this.container.getLensPresenterContext(), config);
        } else {
            EmptyPresenter empty = EmptyPresenter.INSTANCE;
            presenter = EmptyPresenter.get();
        }
        return presenter;
    }
}
