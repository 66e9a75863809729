/*
 * DateFieldSet without a factory: factory() yields null, and both withFactory and
 * withDefaultFactory ignore their input and return this same instance.
 */
package unnamed;

public class NullTransition extends DateFieldSet {

  @Override
  public String toString() {
    return NullTransition.class.getName();
  }

  @Override
  public final DelegateFactory factory() {
    return null;
  }

  @Override
  public final SettingsSource withFactory(DelegateFactory factory) {
    return this;
  }

  @Override
  public final SettingsSource withDefaultFactory() {
    return this;
  }
}
