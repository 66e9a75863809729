/*
 * When invoked, sets the owner's property for the target key to the stored value and returns the
 * unit value. The property is looked up at invoke time, not at construction.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class ClockTickTask extends AbstractLambda implements NoArgFunction {

   public final PropertyOwner owner;
   public final PropertyKey target;
   public final Object value;

   @Override
   public final Object invoke() {
      this.owner.properties.get(this.target).set(this.value);
      return UnitValue.INSTANCE;
   }

   public ClockTickTask(PropertyOwner owner, PropertyKey target, Object value) {
      super(0);
      this.owner = owner;
      this.target = target;
      this.value = value;
   }
}
