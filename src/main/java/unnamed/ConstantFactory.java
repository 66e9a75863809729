package unnamed;

public final class ConstantFactory<T, R> implements rm6 {
   public static final ConstantFactory INSTANCE = new ConstantFactory<>();

   @Override
   public final Object a(Object value) {
      return EmptyState.INSTANCE;
   }
}
