/*
 * Binds each context from a source stream to view state in two directions, and returns both
 * subscriptions in one DisposableSet so the caller can release them together. One subscription
 * takes snapshots from the context's event source, wraps each in a PartialStateUpdate, and
 * subscribes with the provider's scheduler strategy. The other takes the provider's snapshot
 * updates, pairs each state with the context's event source, and pushes the state into that
 * source's state consumer.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class ViewStateBinder implements Provider2 {
   public final ObservableBridge source;
   public final SnapshotProvider provider;

   public ViewStateBinder(ObservableBridge source, SnapshotProvider provider) {
      this.source = source;
      this.provider = provider;
   }

   @Override
   public final DisposableSet bind() {
      DisposableSet disposables = new DisposableSet();
      // This is the snapshot flow: event source snapshots, wrapped in PartialStateUpdate,
      // subscribed through provider.schedulerStrategy().
      disposables.a(this.source.s(context -> observeSnapshot((Context2) context)).n(snapshot -> new PartialStateUpdate((StateSnapshot) snapshot)).d(this.provider.schedulerStrategy()));
      // This is the reverse flow: provider updates, paired with an event source, applied to that
      // source's consumer.
      disposables.a(this.source.s(context -> observeUpdates(this, (Context2) context)).d((ConsumerFunction) pair -> {
         applySnapshot((zk6) pair);
      }));
      return disposables;
   }

   public static final PushSource observeSnapshot(Context2 context) {
      return context.eventSource().snapshots();
   }

   public static final PushSource observeUpdates(ViewStateBinder binder, Context2 context) {
      return binder.provider.observeSnapshots().n(update -> pairWith(context, (SnapshotUpdate) update));
   }

   /**
    * context.eventSource() is called again for every update and is not cached, so each state goes
    * to whatever that call returns at that moment.
    */
   public static final zk6 pairWith(Context2 context, SnapshotUpdate update) {
      EventSource eventSource = context.eventSource();
      ViewState state = update.state;
      return new zk6(eventSource, state);
   }

   public static final void applySnapshot(zk6 pair) {
      // b and c are read in the same order pairWith gives to the zk6 constructor: event source
      // first, then state.
      EventSource eventSource = (EventSource) pair.b;
      ViewState state = (ViewState) pair.c;
      eventSource.stateConsumer().accept(state);
   }

   @Override
   public final ObservableBridge observe() {
      // Delegates to LensSubscriptions.asObservable with this binder.
      return LensSubscriptions.asObservable(this);
   }
}
