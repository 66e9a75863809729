package unnamed;

public abstract class Wrapper {
   @Override
   public String toString() {
      String text = ((pm)this).a.toString();
      return text;
   }
}
