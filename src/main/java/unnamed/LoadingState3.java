/*
 * Shared singleton load state whose text form is Loading.
 */
package unnamed;

public final class LoadingState3 extends com.belrorix.camerakit.internal.LoadState2 {
   public static final LoadingState3 INSTANCE = new LoadingState3();

   @Override
   public final String toString() {
      return "Loading";
   }
}
