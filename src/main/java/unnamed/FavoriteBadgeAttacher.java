/*
 * Maps an enabled flag to the setup for a favourite badge. When the flag is true, it shares the
 * view-stub stream and derives close stubs and state stubs from it. It then inflates the badge
 * layout onto the close stubs using a media handler, binds the result to the configuration, and
 * hands the cached view stream to the badge builder. The builder also receives the captured
 * layout, view model, repository, favourite stream and scheduler. When the flag is false, it
 * returns the empty builder's setup.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class FavoriteBadgeAttacher extends AbstractLambda implements ResultFunction {

    /**
     * Captured through the constructor and used only when the flag is true.
     */
    public final int requestCode;
    public final Observable2 viewStubProvider;
    public final Observable2 closeStub;
    public final Observable2 badgeStub;
    public final AbstractCombinedSource badgeState;
    public final LayoutBuilder layoutBuilder;
    public final ActionFilter viewModel;
    public final Tracer lensRepository;
    public final Factory4 favoriteProvider;
    public final RequestHandler scheduler;
    
    @Override
    public Object apply(Object enabled) {
        ComponentSetup setup;
        // The argument must be a Boolean; a null value throws NullPointerException when it is
        // unboxed.
        if ((boolean) enabled) {
            // Published and cached so that both branches below subscribe to one shared stub
            // stream.
            Observable2 viewStubs = viewStubProvider.publish().cacheObservable();
            // Close stubs are picked from the shared stubs using the request code and the close
            // stub stream; the badge is inflated into these.
            Observable2 closeViewStubs = viewStubs.compose(ViewStubTransforms.create(requestCode, closeStub));
            // State stubs go through the constant mapper and are then composed with the badge stub
            // stream; they feed withStates below.
            Observable2 videoViewStubs = viewStubs
                    .map(ConstantMapper7.INSTANCE)
                    .compose(LensesUtils.requireNonNullOrThrow(badgeStub));
            LensRequestFactory factory = LensRequestFactories.INSTANCE;
            // The builder comes from the badge state, and it must be a FavoriteBadgeBuilderImpl
            // for the cast further down to succeed.
            BuilderBase builder = LensRequestFactory.createBuilder(badgeState);
            // A media component is created per call and named for this attach step; its handler is
            // used for observing and unsubscribing below.
            MediaComponent mediaComponent = ((LensesComponentContext) builder.getComponent())
                    .getMediaComponentFactory()
                    .createMediaComponent(
                            ((LensesComponentContext) builder.getComponent()).getContext(),
                            "FavoriteBadgeComponent.Builder#attachToViewStub");
            // Unlike the close button's ViewParams (false, false), the last flag here is true.
            Observable2 badgeViews = closeViewStubs
                    .transform(new ViewParams(
                            com.belrorix.lenses.core.camera.R.layout.lenses_favorite_badge,
                            FavoriteBadgeView.class,
                            ((LensesComponentContext) builder.getComponent()).inflaterFactory,
                            false,
                            true));
            BadgeTransforms transforms = FavoriteBadgeDefaults.TRANSFORMS;
            // Views are bound with the wrapped configuration, then published and cached so that
            // the builder and its users share one stream.
            Observable2 attachedBadgeViews = badgeViews
                    .transform(BadgeTransforms.create(
                            ValueWrappers.wrap(((LensesComponentContext) builder.getComponent()).getConfiguration())))
                    .observeOn(mediaComponent.getHandlerComponent())
                    .unsubscribeOn(mediaComponent.getHandlerComponent())
                    .publish()
                    .cacheObservable();
            // The cached views must be set before the with-calls build the config from this
            // builder.
            FavoriteBadgeBuilderImpl badgeBuilder = (FavoriteBadgeBuilderImpl) builder;
            badgeBuilder.viewObservable = attachedBadgeViews;
            FavoriteBadgeConfig config = badgeBuilder
                    .withStates(videoViewStubs)
                    .withLayout(layoutBuilder)
                    .withViewModel(viewModel)
                    .withLensRepository(lensRepository)
                    .withFavoriteProvider((Observable2) favoriteProvider.get());
            // The setup pairs the finished config with the captured scheduler.
            setup = new FavoriteBadgeSetup(config, scheduler);
        } else {
            EmptyBuilder emptyBuilder = EmptyBuilder.INSTANCE;
            setup = EmptyBuilder.build();
        }
        return setup;
    }

    public FavoriteBadgeAttacher(
            int requestCode,
            Observable2 viewStubProvider,
            Observable2 closeStub,
            Observable2 badgeStub,
            AbstractCombinedSource badgeState,
            LayoutBuilder layoutBuilder,
            ActionFilter viewModel,
            Tracer lensRepository,
            Factory4 favoriteProvider,
            RequestHandler scheduler) {
        super(1);
        this.requestCode = requestCode;
        this.viewStubProvider = viewStubProvider;
        this.closeStub = closeStub;
        this.badgeStub = badgeStub;
        this.badgeState = badgeState;
        this.layoutBuilder = layoutBuilder;
        this.viewModel = viewModel;
        this.lensRepository = lensRepository;
        this.favoriteProvider = favoriteProvider;
        this.scheduler = scheduler;
    }

}
