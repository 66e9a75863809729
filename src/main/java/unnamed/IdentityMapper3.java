/*
 * Singleton FrameProcessor whose a(Rectangle) ignores the rectangle and returns itself, so mapping
 * through it changes nothing.
 */
package unnamed;

public final class IdentityMapper3 extends FrameProcessor {
   public static final IdentityMapper3 INSTANCE;

   @Override
   public final FrameProcessor a(Rectangle it) {
      return this;
   }

   static {
      IdentityMapper3 instance = new IdentityMapper3();
      INSTANCE = instance;
   }
}
