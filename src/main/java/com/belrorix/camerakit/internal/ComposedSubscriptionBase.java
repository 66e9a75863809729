/*
 * Builds one merged stream from providers held by the StreamBindings subclass and subscribes to
 * that stream when asked.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public abstract class ComposedSubscriptionBase implements Provider2, Marker23, StreamMarker {

  @Override
  public final Result2 getSubscription() {
    return buildStream().subscribe();
  }

  @Override
  public final Observable2 buildStream() {
    // Assumes the concrete object is a StreamBindings; any other subclass fails here with a
    // ClassCastException.
    final StreamBindings sp = (StreamBindings) this;
    final Observable2 source = LensBuildUtils.buildAll(
        CollectionUtils.setOf(
            (StreamSource) sp.provider2.get(),
            (StreamSource) sp.provider3.get()));
    final EventPipeline m = (EventPipeline) sp.provider6.get();

    m.getClass();
    return Observable2.merge(source, ObservableHelper.from(m));
  }
}
