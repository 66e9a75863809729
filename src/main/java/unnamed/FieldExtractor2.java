/*
 * Function that reads the handle from an Item's details, shared as one stateless instance.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class FieldExtractor2 extends AbstractLambda implements ResultFunction {

   public static final FieldExtractor2 INSTANCE = new FieldExtractor2();

   @Override
   public final Object apply(Object p1) {
      // Any input that is not an Item fails the cast, and an Item whose details are null throws a
      // NullPointerException.
      return ((Item) p1).details.handle;
   }

   public FieldExtractor2() {
      super(1);
   }

}
