package unnamed;

public abstract class Handle extends BaseHandle {

   public NonEmptyString handle;

   // Stub: always throws a NullPointerException.
   public static NonEmptyString createHandle() {
      throw null;
   }
}
