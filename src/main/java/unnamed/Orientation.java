/*
 * Horizontal and vertical orientations, plus one OrientationHelper created when the enum class
 * loads.
 */
package unnamed;

public enum Orientation {
   HORIZONTAL,
   VERTICAL;

   public static final OrientationHelper HELPER = new OrientationHelper();
}
