/*
 * Singleton static asset source whose text form is "Static.Default".
 */
package unnamed;

public final class DefaultStaticConfig extends StaticSource {
  public static final DefaultStaticConfig INSTANCE = new DefaultStaticConfig();

  @Override
  public final String toString() {
    return "Static.Default";
  }
}
