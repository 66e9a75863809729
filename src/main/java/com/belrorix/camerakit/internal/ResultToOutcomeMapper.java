/*
 * Stateless function, shared through INSTANCE, that maps an operation result to an outcome.
 */
package com.belrorix.camerakit.internal;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import unnamed.*;

public final class ResultToOutcomeMapper extends Lambda implements Function1 {
   public static final ResultToOutcomeMapper INSTANCE;

   static {
      ResultToOutcomeMapper instance = new ResultToOutcomeMapper();
      INSTANCE = instance;
   }

   public ResultToOutcomeMapper() {
      super(1);
   }

   @Override
   public final Object invoke(Object input) {
      OperationResult result = (OperationResult)input;
      Intrinsics.c(result, "result");
      Object outcome;
      // Only ValueResult carries a value, which is wrapped with Rect2.DEFAULT; every other kind of
      // result maps to the shared EmptyOutcome.
      if (result instanceof ValueResult) {
         outcome = new ValueOutcome(((ValueResult)result).value, Rect2.DEFAULT);
      } else {
         outcome = EmptyOutcome.INSTANCE;
      }

      return outcome;
   }
}
