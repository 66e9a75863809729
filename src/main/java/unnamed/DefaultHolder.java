/*
 * Shared BaseHolder subclass singleton exposed through INSTANCE, adding no members.
 */
package unnamed;

public class DefaultHolder extends BaseHolder {
  public static final DefaultHolder INSTANCE = new DefaultHolder();
}
