/*
 * Supplier whose get builds one of five collections components from a shared ComponentGraph,
 * chosen by the fixed componentIndex given at construction. Each call reads its dependencies again
 * from the graph and its providers, checks the required ones for null by name, and returns the
 * result. Indexes outside 0 to 4 throw an AssertionError that carries the index.
 */
package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.R;
import unnamed.*;

public final class UseCaseComponentProvider implements Supplier3 {

  public final ComponentGraph context;
  public final int componentIndex;

  public final Object get() {
    switch (this.componentIndex) {
      case 0: {
        ComponentGraph graph = this.context;
        // Index 0 yields the CollectionsCtaFactory result, built from graph fields, the
        // dependencies' core signal and configuration repository, and the primary schedulers.
        return CollectionsCtaFactory.create(
                graph.eventBus,
                graph.repository,
                 ((CameraComponentModule2) ((CameraLensCollectionsProvider) graph.dependencies).component).getCoreSignal(),
                graph.configHolder,
                 ((CameraComponentModule2) ((CameraLensCollectionsProvider) graph.dependencies).component).getConfigurationRepository(),
                 (QualifiedSchedulers) graph.primaryProvider.get());
      }
      case 1: {
        ComponentGraph graph = this.context;
        ProjectEntity attributedFeature = ((CameraLensCollectionsProvider) graph.dependencies).attributedFeature();
        SchedulersProvider schedulersProvider = ((CameraLensCollectionsProvider) graph.dependencies).schedulersProvider();
        Preconditions3.checkParameterNotNull(attributedFeature, "attributedFeature");
        Preconditions3.checkParameterNotNull(schedulersProvider, "schedulersProvider");
        // Index 1 yields schedulers scoped to the attributed feature under the name
        // CollectionsCtaComponent.
        return ((DefaultSchedulersProvider) schedulersProvider).forFeature(attributedFeature, "CollectionsCtaComponent");
      }
      case 2: {
        ComponentGraph graph = this.context;
        LensCollectionSource useCase = (LensCollectionSource) graph.secondaryProvider.get();
        Observable2 viewProvider = graph.viewProvider;
        ViewModelTransformer viewModelTransformer = (ViewModelTransformer) graph.eventConsumer.get();
        QualifiedSchedulers qualifiedSchedulers = (QualifiedSchedulers) graph.primaryProvider.get();
        // The null checks run after every dependency is fetched, so a missing one fails with its
        // name before the view component is built.
        Preconditions3.checkParameterNotNull(useCase, "useCase");
        Preconditions3.checkParameterNotNull(viewProvider, "viewProvider");
        Preconditions3.checkParameterNotNull(viewModelTransformer, "viewModelTransformer");
        Preconditions3.checkParameterNotNull(qualifiedSchedulers, "qualifiedSchedulers");
        return new CollectionsViewComponent(useCase, qualifiedSchedulers, viewProvider, viewModelTransformer);
      }
      case 3: {
        ComponentGraph graph = this.context;
        // Index 3 yields a hide-signal component from the graph's hide signal, the camera
        // lifecycle and the primary schedulers.
        Observable2 hideSignal = graph.hideSignal;
        Observable2 cameraLifecycle = ((CameraLensCollectionsProvider) graph.dependencies).cameraLifecycle();
        QualifiedSchedulers qualifiedSchedulers = (QualifiedSchedulers) graph.primaryProvider.get();
        Preconditions3.checkParameterNotNull(hideSignal, "hideSignal");
        Preconditions3.checkParameterNotNull(cameraLifecycle, "cameraLifecycle");
        Preconditions3.checkParameterNotNull(qualifiedSchedulers, "qualifiedSchedulers");
        return new HideSignalComponent(hideSignal, cameraLifecycle, qualifiedSchedulers);
      }
      case 4: {
        ComponentGraph graph = this.context;
        LensCollectionSource useCase = (LensCollectionSource) graph.secondaryProvider.get();
        Observable2 viewProvider = graph.viewProvider;
        Observable2 hideSignal = graph.hideSignal;
        Function12 asyncLayoutInflaterFactory = ((CameraLensCollectionsProvider) graph.dependencies).asyncLayoutInflaterFactory();
        Observable2 cameraLifecycle = ((CameraLensCollectionsProvider) graph.dependencies).cameraLifecycle();
        ProjectEntity attributedFeature = ((CameraLensCollectionsProvider) graph.dependencies).attributedFeature();
        SchedulersProvider schedulersProvider = ((CameraLensCollectionsProvider) graph.dependencies).schedulersProvider();
        CallbackMarker hintSettings = graph.lifecycle;
        Preconditions3.checkParameterNotNull(useCase, "useCase");
        Preconditions3.checkParameterNotNull(viewProvider, "viewProvider");
        Preconditions3.checkParameterNotNull(hideSignal, "hideSignal");
        Preconditions3.checkParameterNotNull(asyncLayoutInflaterFactory, "asyncLayoutInflaterFactory");
        Preconditions3.checkParameterNotNull(cameraLifecycle, "cameraLifecycle");
        Preconditions3.checkParameterNotNull(attributedFeature, "attributedFeature");
        Preconditions3.checkParameterNotNull(schedulersProvider, "schedulersProvider");
        Preconditions3.checkParameterNotNull(hintSettings, "collectionsCtaHintSettings");
        // The hint source, built from the feature, schedulers, lifecycle and inflater factory,
        // serves as both feature source and dependencies.
        CollectionsCtaHintSource hintSource = new CollectionsCtaHintSource(attributedFeature, schedulersProvider, cameraLifecycle, asyncLayoutInflaterFactory);
        FeatureComponentBuilder builder = new FeatureComponentBuilder();
        builder.featureSource = hintSource;
        builder.dependencies = hintSource;
        // Defaults for hiding, view and tooltip are set before withViewStub; hideWhenProvider and
        // tooltipProvider are then overwritten on the builder it returns.
        builder.hideWhenProvider = builder.viewProvider = EmptyStream.INSTANCE;
        builder.tooltipProvider = DefaultTooltipProviders.INSTANCE;
        // The view stub is resolved by its resource id against viewProvider.
        FeatureComponentBuilder stubBuilder = builder.withViewStub(ViewStubProvider.forStub(R.id.lenses_camera_collections_cta_hint_view_stub, viewProvider, null));
        stubBuilder.hideWhenProvider = hideSignal;
        // The checked hint settings become the tooltip provider.
        stubBuilder.tooltipProvider = hintSettings;
        return new CollectionsCtaComponent(stubBuilder, useCase);
      }
      default:
        // Any other index is a wiring error and fails at once.
        throw new AssertionError(this.componentIndex);
    }
  }

  public UseCaseComponentProvider(ComponentGraph context, int componentIndex) {
    super();
    this.context = context;
    this.componentIndex = componentIndex;
  }
}
