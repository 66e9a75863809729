package unnamed;

public final class LensActivationMapper<T, R> implements ThrowingFunction {
   public LensActivationMapper(LensComponent4 source) {
      this.source = source;
   }

   @Override
   public final Object apply(Object component) {
      return LensUtils.selectFn1Events(LensComponent4.unwrap(source))
         .select(LensNvKey.CAMERA_LENSES_ACTIVATED);
   }

   public final LensComponent4 source;

}
