/*
 * Singleton available through INSTANCE; its static block runs once, when the class loads.
 */
package unnamed;

public final class NoOutputHolder {
   public static final NoOutputHolder INSTANCE = new NoOutputHolder();

   static {
      Observable2.error(new MessageException("The component is not supposed to provide any output"));
   }
}
