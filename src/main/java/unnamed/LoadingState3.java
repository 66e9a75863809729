package unnamed;

public final class LoadingState3 extends LoadState {
   public static final LoadingState3 INSTANCE = new LoadingState3();

   @Override
   public final String toString() {
      return "Loading";
   }
}
