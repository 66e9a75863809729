/*
 * Keeps a ValueProvider made by Preconditions2.lazy from ObjectFactory.INSTANCE; getComponent
 * casts its value to Clock2, so any other type throws ClassCastException.
 */
package unnamed;

public final class ComponentHolder {
   public static final ComponentHolder INSTANCE = new ComponentHolder();
   public static final ValueProvider component = Preconditions2.lazy(ObjectFactory.INSTANCE);

   public static Clock2 getComponent() {
      return (Clock2)component.getValue();
   }
}
