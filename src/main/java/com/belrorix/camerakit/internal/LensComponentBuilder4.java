/*
 * Builds a DefaultLensesComponent: it first builds the wrapped lens-core component, then hands
 * over itself together with a LazyObservable and a LensCoreDependency taken from that component.
 */
package com.belrorix.camerakit.internal;

import android.content.Context;
import unnamed.*;

public final class LensComponentBuilder4
  implements Builder3 {
  public final Builder3 builder;
  public final ComponentSettings settings;
  public final ComponentDataStore dataStore;
  public final Context context;
  public final NonBlankString groupId;
  public final AnalyticsEventHandler eventSink;

  @Override public final Object build() {
    // A new core component is built on every build() call.
    LensCoreComponent component = (LensCoreComponent) builder.build();
    LazyObservable lazy = component.l().k();
    // Requires the builder to produce a LensCoreComponentImpl; any other implementation fails here
    // with ClassCastException.
    LensCoreDependency provider = (LensCoreDependency) ((LensCoreComponentImpl) component).g.get();
    return new DefaultLensesComponent(this, lazy, provider);
  }

  /**
   * Arguments are stored without checks; the fields stay reachable to DefaultLensesComponent
   * because build passes this builder along.
   */
  public LensComponentBuilder4(LensCoreComponentBuilder builder,
      ComponentSettings settings,
      ComponentDataStore dataStore, Context context,
      NonBlankString groupId,
      AnalyticsEventHandler eventSink) {
    this.builder = builder;
    this.settings = settings;
    this.dataStore = dataStore;
    this.context = context;
    this.groupId = groupId;
    this.eventSink = eventSink;
  }
}
