/*
 * Supplier that builds the shared action stream of an ActionsController. It combines the
 * controller's action relay with its ignore and consume signals, each seeded with false and
 * deduplicated. Whenever any of the three changes, it switches to the inner stream that
 * resolveAction picks. Because switchMap is used, a new combination cancels the stream chosen for
 * the previous one.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class ActionsObservable extends AbstractFunction implements Supplier {
   public final ActionsController controller;

   public ActionsObservable(ActionsController controller) {
      super(0);
      this.controller = controller;
   }

   @Override
   public final Observable2 get() {
      Relay actionsRelay = this.controller.actionsRelay;
      Checks.checkValueNotNull(actionsRelay, "actionsRelay");
      Observable2 ignoreSignal = this.controller.ignoreSignal;
      Boolean initial = Boolean.FALSE;
      // Seeding both signals with false lets the combination emit as soon as the relay does,
      // without waiting for either signal to fire first.
      Observable2 combined = Observable2.combine(actionsRelay, ignoreSignal.startWith(initial).distinctUntilChanged(),
            this.controller.consumeSignal.startWith(initial).distinctUntilChanged(), TripleCombiner.INSTANCE);
      Observable2 wrapped = new ObservableWrapper(combined);
      ActionsController host = this.controller;
      // share() makes every subscriber use one upstream subscription.
      return wrapped.switchMap(triple -> resolveAction(host, (ValueTriple) triple)).share();
   }

   public static final StreamSource resolveAction(ActionsController this$0, ValueTriple triple) {
      Checks.checkParameterNotNull(this$0, "");
      Action action = (Action) triple.first;
      Boolean ignore = (Boolean) triple.second;
      Boolean consume = (Boolean) triple.third;
      Checks.checkValueNotNull(ignore, "ignore");
      // When ignore is true, both action kinds fall through to the unchanged result. A primary
      // action delegates to the controller with the consume flag, and any action other than
      // primary or secondary throws.
      if (!ignore) {
         if (Checks.areEqual(action, PrimaryAction.INSTANCE)) {
            Checks.checkValueNotNull(consume, "consume");
            return this$0.handleAction(consume.booleanValue());
         }
         if (!Checks.areEqual(action, SecondaryAction.INSTANCE)) {
            throw new UnhandledCaseException();
         }
      }
      return Observable2.just(UnchangedResult.INSTANCE);
   }
}
