package unnamed;

public final class ObjectEqualsPredicate implements nm6<Object, Object> {
   @Override
   public final boolean a(Object first, Object second) {
      return sn6.a(first, second);
   }
}
