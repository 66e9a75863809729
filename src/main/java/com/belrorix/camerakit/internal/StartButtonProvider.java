/*
 * Supplier that builds one of five start-button objects, chosen by the integer id fixed at
 * construction. The objects are assembled from the fields and nested providers of a
 * StartButtonModule. Every get call constructs a new object, except for id 3 when disabled, which
 * returns a shared singleton. Ids outside 0 to 4 throw AssertionError.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.TimeUnit;
import unnamed.*;

public final class StartButtonProvider implements Supplier4 {
  public final StartButtonModule module;
  public final int id;

  public StartButtonProvider(StartButtonModule module, int id) {
    this.module = module;
    this.id = id;
  }

  @Override
  public final Object get() {
    int i = this.id;
    if (i == 0) {
      StartButtonModule startButtonModule = this.module;
      Observable2 view = startButtonModule.startButtonView;
      // Each nested provider's get is called on every request, and their results are null-checked
      // before StartButtonUpdater is built with a fixed 500 millisecond duration.
      PromptSourceFactory viewModelTransformer = (PromptSourceFactory) startButtonModule.viewModelTransformerProvider.get();
      LensSessionCallback useCase = (LensSessionCallback) startButtonModule.useCaseProvider.get();
      QualifiedSchedulers q = (QualifiedSchedulers) startButtonModule.qualifiedSchedulersProvider.get();
      Intrinsics2.checkNotNullParameter(view, "startButtonView");
      Intrinsics2.checkNotNullParameter(viewModelTransformer, "viewModelTransformer");
      Intrinsics2.checkNotNullParameter(useCase, "useCase");
      Intrinsics2.checkNotNullParameter(q, "qualifiedSchedulers");
      return new StartButtonUpdater(view, viewModelTransformer, useCase, q, 500L, TimeUnit.MILLISECONDS);
    } else if (i == 1) {
      StartButtonModule component = this.module;
      boolean enabled = component.enabled;
      Observable2 f = component.startButtonHideSignal;
      Intrinsics2.checkNotNullParameter(f, "startButtonHideSignal");
      // When the module is enabled, the hide signal is merged with an extra
      // Observable2.just(false) emission. When it is disabled, the signal is passed through
      // unchanged.
      if (enabled) {
        f = f.mergeWith(Observable2.just(Boolean.FALSE));
      }
      return new HideWhenSignal(f);
    } else if (i == 2) {
      StartButtonModule startButtonModule = this.module;
      // lensCore and the analytics handler both come from the session state's lens component, and
      // the triggerEnabled flag is passed through as is.
      Observable2 lensCore = ((LensComponent) ((CameraSessionState) startButtonModule.sessionState).lensComponent).lensCore();
      PromptSourceFactory resultTransformer = (PromptSourceFactory) startButtonModule.resultTransformerProvider.get();
      AnalyticsEventHandler analyticsEventHandler = ((LensComponent) ((CameraSessionState) startButtonModule.sessionState).lensComponent).analyticsEventHandler();
      boolean triggerEnabled = startButtonModule.triggerEnabled;
      Intrinsics2.checkNotNullParameter(lensCore, "lensCore");
      Intrinsics2.checkNotNullParameter(resultTransformer, "startButtonResultTransformer");
      Intrinsics2.checkNotNullParameter(analyticsEventHandler, "analyticsEventHandler");
      return new TriggerResolver(lensCore, resultTransformer, analyticsEventHandler, triggerEnabled);
    } else if (i == 3) {
      // Enabled yields a new BlipActive each time, disabled yields the shared
      // BlipInactive.INSTANCE.
      return this.module.enabled.booleanValue() ? new BlipActive() : BlipInactive.INSTANCE;
    } else if (i != 4) {
      throw new AssertionError(this.id);
    } else {
      StartButtonModule component2 = this.module;
      // The value that getSessionConfig returns is later cast to DefaultSchedulersProvider, so any
      // other SchedulersProvider implementation throws ClassCastException.
      SchedulersProvider schedulersProvider = ((CameraSessionState) component2.sessionState).getSessionConfig();
      ProjectEntity attributedFeature = ((CameraSessionState) component2.sessionState).getSessionData();
      Intrinsics2.checkNotNullParameter(schedulersProvider, "schedulersProvider");
      Intrinsics2.checkNotNullParameter(attributedFeature, "attributedFeature");
      // The logger is tagged with the "StartButton" use case and BlipEvent.DEFAULT.
      AttributedFeatureLogger logger = new AttributedFeatureLogger(attributedFeature, CarouselUseCaseRegistry.of("StartButton"), BlipEvent.DEFAULT);
      DefaultSchedulersProvider schedulers = (DefaultSchedulersProvider) schedulersProvider;
      return new ExecutorCallsiteModule(logger, schedulers.scheduler);
    }
  }
}
