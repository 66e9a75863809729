/*
 * Unpacks a pair whose first element is a ConversionBase and whose second is a ConversionListener,
 * then hands the conversion to that listener.
 */
package unnamed;

public final class PairConsumer13<T> implements om6 {
   public static final PairConsumer13 INSTANCE = new PairConsumer13();

   @Override
   public final void accept(Object item) {
      ga7 pair = (ga7)item;
      ConversionBase conversion = (ConversionBase)pair.a;
      ConversionListener listener = (ConversionListener)pair.b;
      listener.accept(conversion);
   }
}
