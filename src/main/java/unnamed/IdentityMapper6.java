package unnamed;

/**
 * Function that ignores its input and returns the FrontCameraMarker singleton.
 */
public final class IdentityMapper6<T, R> implements Function {
   public static final IdentityMapper6 INSTANCE = new IdentityMapper6<>();

   @Override
   public final Object apply(Object it) {
      return FrontCameraMarker.INSTANCE;
   }
}
