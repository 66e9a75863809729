/*
 * Singleton state named "Released", built through the State name constructor.
 */
package unnamed;

public final class ReleasedState extends State {
   public static final ReleasedState INSTANCE = new ReleasedState();

   public ReleasedState() {
      super("Released");
   }
}
