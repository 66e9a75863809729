package unnamed;

public final class ToSupportResultMapper extends CompiledLambda implements OneArgFunction {
   public static final ToSupportResultMapper INSTANCE = new ToSupportResultMapper();

   public ToSupportResultMapper() {
      super(1);
   }

   @Override
   public final Object a(Object o) {
      // Every event other than SupportCheckRequested throws NoMatchingBranchException, and every request maps to the
      // same SupportCheckResult.
      if (!((SupportCheckEvent) o instanceof SupportCheckRequested)) {
         throw new NoMatchingBranchException();
      }
      return SupportCheckResult.INSTANCE;
   }
}
