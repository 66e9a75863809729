/*
 * Maps a SupportCheckRequested event to the shared SupportCheckResult instance; any other support
 * check event throws fa7.
 */
package unnamed;

public final class ToSupportResultMapper extends hd7 implements jc7 {
   public static final ToSupportResultMapper INSTANCE = new ToSupportResultMapper();

   public ToSupportResultMapper() {
      super(1);
   }

   @Override
   public final Object a(Object o) {
      if (!((SupportCheckEvent) o instanceof SupportCheckRequested)) {
         throw new fa7();
      }
      return SupportCheckResult.INSTANCE;
   }
}
