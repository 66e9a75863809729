/*
 * Builds the stream of edit results from the relay held by ActionRelayHolder. e keeps the handled
 * actions, and for each one switchToResults picks a result stream. Source actions go through
 * ShownResultsFunction, and each EditResult it yields goes to concatResults together with the
 * edit-requested and none-result streams. Reset actions yield EditResetResult.INSTANCE, and any
 * other action yields ObservableEmpty.b.
 */
package com.belrorix.camerakit.internal;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import unnamed.*;

public final class EditActionsTransformer extends Lambda implements Function0 {
   public final ActionRelayHolder holder;

   public EditActionsTransformer(ActionRelayHolder relayHolder) {
      // Passes arity 0, matching Function0.
      super(0);
      this.holder = relayHolder;
   }

   public static final ObservableSource switchToResults(Function1 shownResults, Function1 editRequestedResults, Observable noneResults, EditAction action) {
      Observable results;
      // Only AbstractSource and EditResetAction produce results, which are the same two types
      // isHandled accepts.
      if(action instanceof AbstractSource) {
         results = ((Observable) shownResults.a(action)).s(result -> concatResults(editRequestedResults, noneResults, (EditResult) result));
      } else {
         results = action instanceof EditResetAction ? Observable.d(EditResetResult.INSTANCE) : ObservableEmpty.b;
      }

      return results;
   }

   public static final ObservableSource concatResults(Function1 editRequestedResults, Observable noneResults, EditResult result) {
      // Passes three sources in this order: the result itself, the stream editRequestedResults
      // builds from it, and the shared noneResults stream.
      return Observable.a(Observable.d(result), (ObservableSource) editRequestedResults.a(result), noneResults);
   }

   public static final NoneResult toNoneResult(NoneAction noneAction) {
      // The NoneAction argument is ignored, and every call returns the shared NoneResult.INSTANCE.
      return NoneResult.INSTANCE;
   }

   public static final boolean isHandled(EditAction action) {
      return action instanceof AbstractSource || action instanceof EditResetAction;
   }

   @Override
   public final Observable e() {
      // isHandled is the predicate given to the relay here.
      Observable handledActions = this.holder.relay.a((ObjectPredicate) action -> isHandled((EditAction) action));
      CastObservable shownEvents = this.holder.relay.b(EditShownEvent.class);
      // An EditStateEvent wrapping EmptyState.INSTANCE is supplied alongside the state events.
      Observable states = this.holder.relay.b(EditStateEvent.class).f(new EditStateEvent(EmptyState.INSTANCE));
      ActionRelayHolder relayHolder = this.holder;
      Function1 shownResults = new ShownResultsFunction(shownEvents, relayHolder, states);
      Function1 editRequestedResults = new EditRequestedResultsFunction(relayHolder);
      // Each NoneAction on the relay is given to toNoneResult, so it becomes NoneResult.INSTANCE.
      Observable noneResults = relayHolder.relay.b(NoneAction.class).n(action -> toNoneResult((NoneAction) action));
      return handledActions.s(action -> switchToResults(shownResults, editRequestedResults, noneResults, (EditAction) action)).j().n();
   }
}
