/*
 * Snaps an angle to 0, 270, 180 or 90 when it is within ten degrees of 0 or 360, 90, 180 or 270,
 * and otherwise returns -1; for example, 355 gives 0, 85 gives 270 and 45 gives -1.
 */
package unnamed;

public final class OrientationQuantizer implements ResultFunction {
   public static final OrientationQuantizer INSTANCE = new OrientationQuantizer();

   @Override
   public final Object apply(Object o) {
      int it = ((Number) o).intValue();
      return it >= 0 && 10 >= it?0:(350 <= it && 360 >= it?0:(80 <= it && 100 >= it?270:(170 <= it && 190 >= it?180:(260 <= it && 280 >= it?90:-1))));
   }
}
