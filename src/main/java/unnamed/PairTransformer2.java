/*
 * Two-argument function that casts its inputs to StoryState and StoryUpdate and returns
 * StoryStateFunctions.combine of them; arguments of other types throw ClassCastException.
 */
package unnamed;

public final class PairTransformer2 extends AbstractLambda implements BiResultFunction {
   public final StoryStateSupplier delegate;

   @Override
   public final Object invoke(Object p1, Object p2) {
      return StoryStateFunctions.combine((StoryState) p1, (StoryUpdate) p2);
   }

   PairTransformer2(StoryStateSupplier supplier) {
      super(2);
      this.delegate = supplier;
   }
}
