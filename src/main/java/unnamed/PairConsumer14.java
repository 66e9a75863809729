/*
 * Unpacks a Pair2 and passes its second element, cast to BaseMapper, to its first, a StateSource2;
 * INSTANCE is shared.
 */
package unnamed;

public final class PairConsumer14<T> implements ValueConsumer2 {
   public static final PairConsumer14 INSTANCE = new PairConsumer14<>();
   
   @Override
   public final void accept( Object o) {
      
      Pair2 pair = (Pair2) o;
      StateSource2 dataSource = (StateSource2) pair.first;

      dataSource.accept( (BaseMapper) pair.second);
   }
}
