package unnamed;

public final class LoadingPredicate<T> implements sm6 {
   public static final LoadingPredicate INSTANCE = new LoadingPredicate<>();

   @Override
   public final boolean a(Object value) {
      return gd7.a(((SourcePair)((Consumable)value).value).getSecond(), AttachmentButtonItem.INSTANCE);
   }
}
