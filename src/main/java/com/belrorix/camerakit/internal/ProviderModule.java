/*
 * Component module that reads its dependencies from a camera component and three Observable2
 * streams. The constructor stores these and then builds LockedComponentProviders for indices 0 to
 * 3. It keeps the providers for 0, 2 and 3 wrapped in CachingStream, so each of these is computed
 * at most once per module. The ProviderModuleBase overrides forward straight to the component,
 * which must be an ArBarViewComponent.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class ProviderModule extends com.belrorix.camerakit.internal.ProviderModuleBase {
  public Supplier4 cachedProvider0;
  public Supplier4 cachedProvider2;
  public Supplier4 cachedProvider3;
  /**
   * Field initializers run before the constructor body, so self is already set when
   * initializeProviders runs.
   */
  public final ProviderModule self = this;
  public final Tagged4 cameraComponent;
  public final Observable2 show;
  public final Observable2 hide;
  public final Observable2 tooltipShown;

  public ProviderModule(Tagged4 cameraComponent, Observable2 show, Observable2 hide, Observable2 tooltipShown) {
    this.cameraComponent = cameraComponent;
    this.show = show;
    this.hide = hide;
    this.tooltipShown = tooltipShown;
    // Must run after the four fields above are assigned, so the providers it creates can read them
    // through self.
    initializeProviders();
  }

  // Wraps the component providers in caching providers; the provider for index 1 is built but not kept.
  public final void initializeProviders() {
    ProviderModule module = this.self;
    Supplier4 provider = new LockedComponentProvider(module, 0);
    Object uninitialized = CachingStream.UNINITIALIZED;
    // The instanceof test avoids wrapping a provider that is already a CachingStream a second
    // time.
    if (!(provider instanceof CachingStream)) {
      provider = new CachingStream(provider);
    }
    this.cachedProvider0 = provider;
    ProviderModule module1 = this.self;
    new LockedComponentProvider(module1, 1);
    ProviderModule module2 = this.self;
    Supplier4 provider2 = new LockedComponentProvider(module2, 2);
    if (!(provider2 instanceof CachingStream)) {
      provider2 = new CachingStream(provider2);
    }
    this.cachedProvider2 = provider2;
    ProviderModule module3 = this.self;
    Supplier4 provider3 = new LockedComponentProvider(module3, 3);
    if (!(provider3 instanceof CachingStream)) {
      provider3 = new CachingStream(provider3);
    }
    this.cachedProvider3 = provider3;
  }

  @Override  // com.belrorix.camerakit.internal.ProviderModuleBase
  public final SchedulersProvider schedulersProvider() {
    // Every override casts cameraComponent to ArBarViewComponent, so any other Tagged4
    // implementation throws ClassCastException on first use.
    return ((ArBarViewComponent) this.cameraComponent).getSchedulersProvider();
  }

  @Override  // com.belrorix.camerakit.internal.ProviderModuleBase
  public final Function12 lensSession() {
    return ((ArBarViewComponent) this.cameraComponent).getLensSession();
  }

  @Override  // com.belrorix.camerakit.internal.ProviderModuleBase
  public final Observable2 viewStream() {
    return ((ArBarViewComponent) this.cameraComponent).getViewStream();
  }

  @Override  // com.belrorix.camerakit.internal.ProviderModuleBase
  public final ProjectEntity attributedFeature() {
    return ((ArBarViewComponent) this.cameraComponent).getAttributedFeature();
  }

  @Override  // com.belrorix.camerakit.internal.ProviderModuleBase
  public final AnalyticsEventHandler analyticsHandler() {
    return ((ArBarViewComponent) this.cameraComponent).getAnalyticsHandler();
  }

  @Override  // com.belrorix.camerakit.internal.ProviderModuleBase
  public final MessageLiteExtension sessionScope() {
    // Reads the component's sessionScope field directly rather than through a getter.
    return ((ArBarViewComponent) this.cameraComponent).sessionScope;
  }
}
