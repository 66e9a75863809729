/*
 * Supplier whose get() builds one of five objects, chosen by the index fixed at construction. Each
 * case reads its dependencies from the shared CameraLensCollectionsProvider and checks them for
 * null before building. Cases 0, 2 and 4 return a shared empty placeholder when the layout
 * configuration turns the feature off. Cases 1 and 3 always build their objects: a collections CTA
 * builder wired to the repositories, and a feature-scoped scheduler set. Any other index throws
 * AssertionError carrying the index.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class ComponentProvider6 implements Supplier3 {
    public final CameraLensCollectionsProvider component;
    public final int index;

    public ComponentProvider6(CameraLensCollectionsProvider component, int index) {
        this.component = component;
        this.index = index;
    }

    @Override
    public Object get() {
        // The index selects the case. A provider created with an index outside 0–4 fails on every
        // call.
        switch (this.index) {
            case 0: {
                CameraLensCollectionsProvider component = this.component;
                CameraLensCollectionsSignals layoutConfiguration = component.layoutConfiguration;
                Supplier3 collectionsCtaBuilder = component.collectionsCtaBuilder;
                // Both checks run before the branch, so a null dependency throws even when the CTA
                // is hidden.
                Preconditions3.checkNotNullParameter(layoutConfiguration, "layoutConfiguration");
                Preconditions3.checkNotNullParameter(collectionsCtaBuilder, "collectionsCtaBuilder");
                // When the CTA is hidden, the builder supplier is never called, so no builder is
                // created.
                if (!layoutConfiguration.showCollectionsCta) {
                    return EmptyOption.INSTANCE;
                } else {
                    Object obj = collectionsCtaBuilder.get();
                    Preconditions3.checkNotNullValue(obj, "collectionsCtaBuilder.get()");
                    // The supplier's result must be a Builder2, or the cast throws
                    // ClassCastException.
                    Builder2 builder = (Builder2) obj;
                    // The builder is wrapped in a ConstantFunction, which presumably returns the
                    // same builder on every application.
                    return new ConstantFunction(builder);
                }
            }
            case 1: {
                CameraLensCollectionsProvider component = this.component;
                CameraLensCollectionsUseCase useCase = component.lensCollectionsUseCase;
                Observable2 hideSignal = component.collectionsCtaHideSignal;
                LensCollectionRepository lensCollectionRepository = component.lensCollectionRepository;
                QueryExecutor lensRepository = component.lensRepository;
                AnalyticsEventHandler analyticsEventHandler = component.analyticsEventHandler;
                CallbackMarker collectionsCtaHintSettings = component.collectionsCtaHintSettings;
                // All six dependencies are checked before the builder is touched, so a null one
                // fails before any wiring happens.
                Preconditions3.checkNotNullParameter(useCase, "cameraLensCollectionsUseCase");
                Preconditions3.checkNotNullParameter(hideSignal, "hideSignal");
                Preconditions3.checkNotNullParameter(lensCollectionRepository, "lensCollectionRepository");
                Preconditions3.checkNotNullParameter(lensRepository, "lensRepository");
                Preconditions3.checkNotNullParameter(analyticsEventHandler, "analyticsEventHandler");
                Preconditions3.checkNotNullParameter(collectionsCtaHintSettings, "collectionsCtaHintSettings");
                // parent and dependencies both point at the same provider.
                CollectionsCtaComponentBuilder builder = new CollectionsCtaComponentBuilder();
                builder.parent = component;
                builder.dependencies = component;
                // The schedulers are scoped to the provider's attributed feature under the
                // "CollectionsCtaComponent.Builder" tag. schedulersProvider() must return a
                // Schedulers3, or the cast fails.
                builder.schedulers = ((Schedulers3) component.schedulersProvider()).forFeature(component.attributedFeature(), "CollectionsCtaComponent.Builder");
                // Every optional field is first given a no-op or empty value. The lines below then
                // replace four of them with real dependencies. optionalSignal keeps its empty
                // stream.
                builder.lensCollectionRepository = NoOpWatcher.INSTANCE;
                builder.lensRepository = EmptyQueryProvider.INSTANCE;
                builder.optionalSignal = EmptyStream.INSTANCE;
                builder.hideSignal = EmptyStream.INSTANCE;
                builder.analyticsEventHandler = NoOpEventListener.INSTANCE;
                DefaultHintSettings defaultHintSettings = DefaultHintSettings.INSTANCE;
                // These assignments overwrite the placeholders set just above, so their order
                // matters: swapping the two groups would leave the no-op values in place.
                builder.lensCollectionRepository = lensCollectionRepository;
                builder.lensRepository = lensRepository;
                builder.hideSignal = hideSignal;
                builder.analyticsEventHandler = analyticsEventHandler;
                builder.hintSettings = collectionsCtaHintSettings;
                // The use case is passed alongside the configured builder rather than stored in
                // it.
                return new CollectionsCtaBuilder(builder, useCase);
            }
            case 2: {
                CameraLensCollectionsProvider component = this.component;
                // The camera use case comes from the parent component's provider. parentComponent
                // must be a CameraComponentModule2, and the provider must yield a CameraUseCase.
                CameraUseCase cameraUseCase = (CameraUseCase) ((CameraComponentModule2) component.parentComponent).cameraUseCaseProvider.get();
                CameraLensCollectionsSignals layoutConfiguration = component.layoutConfiguration;
                Observable2 translucentHolderSignal = component.translucentHolderSignal;
                Observable2 hideSignal = component.hideSignal;
                CameraLensCollectionsUseCase useCase = component.lensCollectionsUseCase;
                // The qualified schedulers are fetched from their provider on every call to get(),
                // before the null checks run.
                QualifiedSchedulers qualifiedSchedulers = (QualifiedSchedulers) component.qualifiedSchedulersProvider.get();
                Observable2 colorSpecObservable = component.colorSpecObservable;
                Preconditions3.checkNotNullParameter(cameraUseCase, "cameraUseCase");
                Preconditions3.checkNotNullParameter(layoutConfiguration, "layoutConfiguration");
                Preconditions3.checkNotNullParameter(translucentHolderSignal, "translucentHolderSignal");
                Preconditions3.checkNotNullParameter(hideSignal, "hideSignal");
                Preconditions3.checkNotNullParameter(useCase, "cameraLensCollectionsUseCase");
                Preconditions3.checkNotNullParameter(qualifiedSchedulers, "qualifiedSchedulers");
                Preconditions3.checkNotNullParameter(colorSpecObservable, "colorSpecObservable");
                Observable2 layoutObservable = layoutConfiguration.layoutSignal;
                // The carousel is built only when a layout signal exists. Otherwise
                // EmptyCarouselView is returned, although the camera use case and schedulers above
                // were already fetched and checked.
                if (layoutObservable != null) {
                    CarouselComponentBuilder builder = new CarouselComponentBuilder();
                    builder.parent = component;
                    // withParent returns the builder as a general type, so it is cast back to
                    // CarouselComponentBuilder to keep setting fields.
                    CarouselComponentBuilder builderN1Stage = (CarouselComponentBuilder) builder.withParent(component);
                    EmptyStream empty = EmptyStream.INSTANCE;
                    // The starting wiring is: optional and hide signals empty, an enabled signal
                    // that emits false once, and an initial selection state of false with a null
                    // value.
                    builderN1Stage.optionalSignal = empty;
                    builderN1Stage.hideSignal = empty;
                    builderN1Stage.enabledSignal = Observable2.just(Boolean.FALSE);
                    builderN1Stage.initialState = new SelectionState(false, null);
                    builderN1Stage.translucentHolderSignal = translucentHolderSignal;
                    builderN1Stage.colorSpecObservable = colorSpecObservable;
                    // The layout signal is attached in a separate stage, which again needs a cast
                    // back to the concrete builder.
                    CarouselComponentBuilder builderN3Stage = (CarouselComponentBuilder) builderN1Stage.withLayoutSignal(layoutObservable);
                    // This assignment replaces the empty hide signal set earlier with the real
                    // one. It has to come after those defaults.
                    builderN3Stage.hideSignal = hideSignal;
                    CarouselBinding carouselBinding = new CarouselBinding(builderN3Stage, useCase);
                    // The camera use case, the carousel binding and the default scheduler are
                    // combined into the returned builder.
                    return new CameraUseCaseBuilder(cameraUseCase, carouselBinding, qualifiedSchedulers.defaultScheduler());
                }
                return EmptyCarouselView.INSTANCE;
            }
            case 3: {
                CameraLensCollectionsProvider component = this.component;
                // Unlike case 1, this case reads the feature and the schedulers provider from the
                // parent component, not from the provider itself.
                ProjectEntity attributedFeature = ((CameraComponentModule2) component.parentComponent).attributedFeature();
                SchedulersProvider schedulersProvider = ((CameraComponentModule2) component.parentComponent).schedulersProvider();
                Preconditions3.checkNotNullParameter(attributedFeature, "attributedFeature");
                Preconditions3.checkNotNullParameter(schedulersProvider, "schedulersProvider");
                // The returned schedulers are tagged "CameraLensCollectionsComponent" for the
                // parent's attributed feature.
                return ((Schedulers3) schedulersProvider).forFeature(attributedFeature, "CameraLensCollectionsComponent");
            }
            case 4: {
                CameraLensCollectionsProvider component = this.component;
                CameraLensCollectionsSignals layoutConfiguration = component.layoutConfiguration;
                CameraLensCollectionsUseCase useCase = component.lensCollectionsUseCase;
                ProtoMarker2 backPressInteractor = component.backPressInteractor;
                Object componentBuilder6 = null;
                Preconditions3.checkNotNullParameter(layoutConfiguration, "layoutConfiguration");
                Preconditions3.checkNotNullParameter(useCase, "cameraLensCollectionsUseCase");
                Preconditions3.checkNotNullParameter(backPressInteractor, "backPressInteractor");
                // The condition is the same as in case 2. For the same layout configuration, cases
                // 2 and 4 therefore both return EmptyCarouselView or both return real objects.
                if (layoutConfiguration.layoutSignal != null) {
                    componentBuilder6 = new ComponentBuilder6(useCase, backPressInteractor);
                }
                // The variable is null only when no layout signal exists, so the placeholder
                // replaces it.
                if (componentBuilder6 == null) {
                    componentBuilder6 = EmptyCarouselView.INSTANCE;
                }
                return componentBuilder6;
            }
            default:
                // The failing index is passed as the error's detail message.
                throw new AssertionError(this.index);
        }
    }
}
