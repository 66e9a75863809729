/*
 * Shared instance of an empty lens configuration holder.
 */
package unnamed;

public final class NoOpLensConfig extends AbstractHolder {
   public static final NoOpLensConfig INSTANCE = new NoOpLensConfig();
}
