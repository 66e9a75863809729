/*
 * Singleton state transition whose apply ignores its input and returns the singleton itself.
 */
package unnamed;

public final class IdentityProvider extends StateTransition {

  public static final IdentityProvider INSTANCE;

  static {
    IdentityProvider provider = new IdentityProvider();
    INSTANCE = provider;
  }

  @Override
  public final Object apply(Object input) {
    return this;
  }

}
