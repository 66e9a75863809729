/*
 * Holds the streams, dispatcher, cache, mapper, flag and renderer handed in by a parent component,
 * plus twelve Supplier3 providers keyed 0 to 11. Each provider is a ComponentProvider8 given this
 * instance and its index, then wrapped in CachingStream. The constructor assigns every field
 * before calling initProviders, so any provider receiving self finds them already set.
 */
package com.belrorix.camerakit.internal;

import kotlin.jvm.functions.Function1;
import unnamed.*;

public final class StreamBindings extends ComposedSubscriptionBase {

  /**
   * The provider fields are public and non-final; initProviders replaces each with the wrapper for
   * the index matching its name.
   */
  public Supplier3 provider10;

  public Supplier3 provider6;

  public Supplier3 provider1;

  public Supplier3 provider0;

  public Supplier3 provider2;

  public Supplier3 provider4;

  public Supplier3 provider5;

  public Supplier3 provider3;

  public Supplier3 provider8;

  public Supplier3 provider9;

  public Supplier3 provider7;

  public Supplier3 provider11;

  /**
   * Alias of this, passed to every ComponentProvider8 in initProviders.
   */
  public final StreamBindings self = this;

  public final ParentComponent component;

  public final Function1 requestsToActions;

  public final Timer2 renderer;

  public final Observable2 outputStream;

  public final Boolean enabled;

  public final ValueConsumer3 dispatcher;

  public final Observable2 resultStream;

  public final Observable2 lensStream;

  public final Observable2 selectionsStream;

  public final Observable2 actionsStream;

  public final Observable2 stateStream;

  public final Observable2 eventsStream;

  public final Observable2 inputStream;

  public final StreamCache cache;

  public StreamBindings(
      ParentComponent component,
      Observable2 actionsStream,
      Observable2 inputStream,
      Observable2 resultStream,
      Observable2 lensStream,
      Observable2 selectionsStream,
      Observable2 outputStream,
      ValueConsumer3 dispatcher,
      Observable2 stateStream,
      Observable2 eventsStream,
      StreamCache cache,
      Function1 requestsToActions,
      Boolean enabled,
      Timer2 renderer) {
    this.component = component;
    this.requestsToActions = requestsToActions;
    this.selectionsStream = selectionsStream;
    this.lensStream = lensStream;
    this.actionsStream = actionsStream;
    this.cache = cache;
    this.resultStream = resultStream;
    this.renderer = renderer;
    this.inputStream = inputStream;
    this.outputStream = outputStream;
    this.enabled = enabled;
    this.dispatcher = dispatcher;
    this.stateStream = stateStream;
    this.eventsStream = eventsStream;
    initProviders();
  }

  /**
   * Creates the providers in the order 1, 0, 2, 4, 5, 3, 8, 9, 7, 11, 10, 6. Each is keyed by its
   * index, not by its position in this sequence. Calling this again replaces all twelve wrappers
   * with new ones.
   */
  public final void initProviders() {
    provider1 = new ComponentProvider8(self, 1);
    Object sentinel = CachingStream.UNINITIALIZED;
    // Wraps only if the provider is not already a CachingStream, avoiding a double wrap.
    if (!(provider1 instanceof CachingStream)) {
      provider1 = new CachingStream(provider1);
    }
    provider0 = new ComponentProvider8(self, 0);
    if (!(provider0 instanceof CachingStream)) {
      provider0 = new CachingStream(provider0);
    }
    provider2 = new ComponentProvider8(self, 2);
    if (!(provider2 instanceof CachingStream)) {
      provider2 = new CachingStream(provider2);
    }
    provider4 = new ComponentProvider8(self, 4);
    if (!(provider4 instanceof CachingStream)) {
      provider4 = new CachingStream(provider4);
    }
    provider5 = new ComponentProvider8(self, 5);
    if (!(provider5 instanceof CachingStream)) {
      provider5 = new CachingStream(provider5);
    }
    provider3 = new ComponentProvider8(self, 3);
    if (!(provider3 instanceof CachingStream)) {
      provider3 = new CachingStream(provider3);
    }
    provider8 = new ComponentProvider8(self, 8);
    if (!(provider8 instanceof CachingStream)) {
      provider8 = new CachingStream(provider8);
    }
    provider9 = new ComponentProvider8(self, 9);
    if (!(provider9 instanceof CachingStream)) {
      provider9 = new CachingStream(provider9);
    }
    provider7 = new ComponentProvider8(self, 7);
    if (!(provider7 instanceof CachingStream)) {
      provider7 = new CachingStream(provider7);
    }
    provider11 = new ComponentProvider8(self, 11);
    if (!(provider11 instanceof CachingStream)) {
      provider11 = new CachingStream(provider11);
    }
    provider10 = new ComponentProvider8(self, 10);
    if (!(provider10 instanceof CachingStream)) {
      provider10 = new CachingStream(provider10);
    }
    provider6 = new ComponentProvider8(self, 6);
    if (!(provider6 instanceof CachingStream)) {
      provider6 = new CachingStream(provider6);
    }
  }
}
