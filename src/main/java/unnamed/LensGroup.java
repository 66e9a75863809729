/*
 * Describes a lens group by name, package name, and internal and debug flags.
 */
package unnamed;

public interface LensGroup {
    String getName();
    boolean isInternal();
    String getPackageName();
    boolean isDebug();
}
