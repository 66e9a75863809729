/*
 * Turns the input events held by core.subject into an observable of Input values. Pairs of
 * previous and current events go through the shared InputEventComparison comparator, and the chain
 * keeps the comparator's verdict as a Boolean. Each event that survives is mapped by toInput. The
 * result is then passed through f(LensesProduct.INSTANCE), j() and n().
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class ActionEventMapper extends KotlinLambda implements NoParamFunction {
   public final ObservableOutputs core;

   public ActionEventMapper(ObservableOutputs core) {
      super(0);
      this.core = core;
   }

   @Override
   public final ObservableBridge e() {
      ObservableBridge subject = this.core.subject;
      TwoArgLambda comparator = InputEventComparison.comparator;
      // The comparator is read once per call to e(), so every pair in this chain is judged by the
      // same instance.
      return subject.a((ez) (previous, current) -> isSame(comparator, (InputEvent) previous, (InputEvent) current)).n(event -> toInput((InputEvent) event)).f(LensesProduct.INSTANCE).j().n();
   }

   /**
    * Casts the comparator's result to Boolean and unboxes it, so a null or non-Boolean result
    * throws here instead of counting as a match.
    */
   public static final boolean isSame(TwoArgLambda comparator, InputEvent previous, InputEvent current) {
      return (Boolean) comparator.a(previous, current);
   }

   /**
    * Checks event against each singleton event in turn with IntrinsicChecks.a, and tests
    * UnhandledEvent by type. For example, an UnhandledEvent with value 5 becomes a new
    * UnhandledInput(5), while VisibleEvent.INSTANCE maps to the shared VisibleInput.INSTANCE.
    */
   public static final Input toInput(InputEvent event) {
      Input input;
      if (IntrinsicChecks.a(event, LensesEvent.INSTANCE)) {
         input = LensesProduct.INSTANCE;
      } else if (event instanceof UnhandledEvent) {
         input = new UnhandledInput(((UnhandledEvent) event).value);
      } else if (IntrinsicChecks.a(event, HiddenEvent.INSTANCE)) {
         input = HiddenInput.INSTANCE;
      } else if (IntrinsicChecks.a(event, VisibleEvent.INSTANCE)) {
         input = VisibleInput.INSTANCE;
      } else if (IntrinsicChecks.a(event, ExplorerEvent.INSTANCE)) {
         input = Explorer.INSTANCE;
      } else {
         // ClosedEvent is the last accepted case, so any event that matched no branch above throws
         // e76. A new event type therefore needs its own branch before this point.
         if (!IntrinsicChecks.a(event, ClosedEvent.INSTANCE)) {
            throw new e76();
         }
         input = ClosedInput.INSTANCE;
      }
      return input;
   }
}
