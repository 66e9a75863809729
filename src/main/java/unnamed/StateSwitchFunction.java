/*
 * Maps a session state to an Observable. ActivatedState starts a flow from the outer request's
 * stream factory, cast to DefaultStreamFactory, with a callback bound to this function; every
 * other state maps to an empty stream.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class StateSwitchFunction<T, R> implements ThrowingFunction {
   public final ChainedRequest $outer;

   public StateSwitchFunction(ChainedRequest outer) {
      this.$outer = outer;
   }

   @Override
   public final Object apply(Object value) {
      Observable2 result;
      if (Intrinsics.areEqual((SessionState)value, ActivatedState.INSTANCE)) {
         StreamFactory streamFactory = this.$outer.factory.streamFactory;
         StateSwitchCallback callback = new StateSwitchCallback(this);
         result = ((DefaultStreamFactory)streamFactory).createFlow(callback);
      } else {
         result = Preconditions2.onAssembly(EmptyObservable2.EMPTY);
      }

      return result;
   }
}
