package unnamed;

public final class ZipCombiner<T, R> implements rm6 {
   public final zk6 first;
   public final zk6 second;

   @Override
   public final Object a(Object value) {
      return this.first.f(this.second);
   }

   public ZipCombiner(zk6 first, zk6 second) {
      this.first = first;
      this.second = second;
   }
}
