/*
 * For each lens session, forwards positioned events from the host to the session's position
 * controls. It also pushes reference-stream payloads to whichever primary or secondary sink a
 * selection names. start opens both pipelines on the host's session stream, gathers their two
 * subscriptions in one CompositeDisposable, and returns it as the release handle.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class ReferenceStreamFeature implements Flow2 {
   public final ReferenceStreamHost host;

   public ReferenceStreamFeature(ReferenceStreamHost feature) {
      this.host = feature;
   }

   @Override
   public final Observable observe() {
      return Flow2Defaults.observe(this);
   }

   @Override
   public final Releasable2 start() {
      CompositeDisposable disposable = new CompositeDisposable();
      ReferenceStreamHost positionsHost = this.host;
      // Positions pipeline: each session from the host is handed to observePositions.
      disposable.a(positionsHost.sessions.s(session -> observePositions(positionsHost, (LensSession) session)).l());
      ReferenceStreamHost eventsHost = this.host;
      // Reference pipeline: each session is handed to observeReferenceEvents, independently of the
      // positions pipeline.
      disposable.a(eventsHost.sessions.s(session -> observeReferenceEvents(eventsHost, (LensSession) session)).l());
      return disposable;
   }

   public static final ObservableSource observePositions(ReferenceStreamHost owner, LensSession session) {
      return owner.eventSource.events().b(PositionedEvent.class).s(event -> updatePosition(owner, session, (PositionedEvent) event));
   }

   public static final ObservableSource updatePosition(ReferenceStreamHost owner, LensSession session, PositionedEvent event) {
      StreamTarget target = event.target;
      PositionState position = event.position;
      float x = position.x;
      float y = position.y;
      Transform transform = position.transform;
      // Hidden positions are sent with opacity 0 and visible ones with opacity 1. x, y and
      // transform pass through unchanged.
      float opacity = position.hidden ? 0.0F : 1.0F;
      PositionUpdate update = new PositionUpdate(target, x, y, opacity, transform);
      return session.controls().positions().update(update);
   }

   public static final ObservableSource observeSelections(ReferenceStreamHost owner, LensSession session, ReferenceStreamEvent event) {
      // Host events are checked with isStreamSelection, and each selection reaches pushToSelected
      // along with the reference event that started this lookup.
      return owner.eventSource.events().a((ObjectPredicate) selection -> isStreamSelection((StreamSelection) selection)).f().s(selection -> pushToSelected(session, event, (StreamSelection) selection));
   }

   public static final ObservableSource pushToSelected(LensSession session, ReferenceStreamEvent event, StreamSelection selection) {
      StreamSink sink;
      if(selection instanceof PrimaryStreamSelection) {
         sink = session.referenceStreams().primary();
      } else {
         if(!(selection instanceof SecondaryStreamSelection)) {
            // Any other selection pushes nothing and yields an empty stream.
            return ObservableEmpty.b;
         }
         sink = session.referenceStreams().secondary();
      }

      return sink.push(event.payload);
   }

   public static final boolean isStreamSelection(StreamSelection selection) {
      return selection instanceof PrimaryStreamSelection || selection instanceof SecondaryStreamSelection;
   }

   public static final ObservableSource observeReferenceEvents(ReferenceStreamHost owner, LensSession session) {
      // Session reference events pass ReferenceEventFilter and the ReferenceStreamEvent type, and
      // each one then starts a selection lookup in observeSelections.
      return session.referenceStreams().events().a(new ReferenceEventFilter()).a(ReferenceStreamEvent.class).s(event -> observeSelections(owner, session, (ReferenceStreamEvent) event));
   }
}
