/*
 * Stateless LensGroup singleton whose name and package name are the same constant string, and
 * which reports itself as neither internal nor debug.
 */
package unnamed;

public final class BundledLensGroup implements LensGroup {

  public static final boolean DEBUG = false;
  private static final String NAME = "com.belrorix.camerakit.lenses.bundled";

  public static final BundledLensGroup INSTANCE = new BundledLensGroup();

  @Override
  public String getName() {
    return getPackageName();
  }

  @Override
  public boolean isInternal() {
    return false;
  }

  @Override
  public String getPackageName() {
    return NAME;
  }

  @Override
  public boolean isDebug() {
    return DEBUG;
  }
}
