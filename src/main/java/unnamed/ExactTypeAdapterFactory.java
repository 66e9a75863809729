/*
 * Returns the stored adapter only when the requested type equals typeToken, and null otherwise;
 * the gson argument is not used.
 */
package unnamed;

public final class ExactTypeAdapterFactory implements wq {
   public final vu typeToken;
   public final vq adapter;

   public ExactTypeAdapterFactory(vu typeToken, vq adapter) {
      this.typeToken = typeToken;
      this.adapter = adapter;
   }

   @Override
   public final <T> vq<T> a(gq gson, vu<T> type) {
      return (vq<T>)(type.equals(this.typeToken)?this.adapter:null);
   }
}
