package unnamed;

public abstract class Wrapper {
   /** The wrapped value. */
   public final Object unwrap() {
      return ((pm)this).a;
   }

   @Override
   public String toString() {
      String text = ((pm)this).a.toString();
      return text;
   }
}
