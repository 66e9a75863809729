/*
 * Function that accepts only DataValue2 values and returns the shared UnitValue for them. Any
 * other LensDataValue, including null, leads to ProcessorException, and a non-LensDataValue input
 * fails the cast first.
 */
package unnamed;

public final class ValidateDataValue2Function extends AbstractLambda implements ResultFunction {
   public static final ValidateDataValue2Function INSTANCE = new ValidateDataValue2Function();

   @Override
   public final Object apply(Object input) {
      LensDataValue value = (LensDataValue)input;
      if (value instanceof DataValue2) {
         return UnitValue.INSTANCE;
      } else {
         throw new ProcessorException();
      }
   }

   public ValidateDataValue2Function() {
      super(1);
   }
}
