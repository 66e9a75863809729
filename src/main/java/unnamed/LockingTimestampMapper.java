/*
 * Ignores its input and reads the lens-locking first-impression timestamp from the store of the
 * source's navigator, looking it up again on every call.
 */
package unnamed;

public final class LockingTimestampMapper<T, R> implements ThrowingFunction {
   public final SessionController source;

   @Override
   public final Object apply(Object it) {
      return LensNvStores.of(SessionController.navigatorOf(this.source))
            .get(LensNvKey.CAMERA_LENS_LOCKING_FIRST_IMPRESSION_TIMESTAMP);
   }

   public LockingTimestampMapper(SessionController source) {
      this.source = source;
   }
}
