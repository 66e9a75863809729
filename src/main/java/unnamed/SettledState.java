/*
 * Singleton view event that ViewStateMapper turns into a hidden state.
 */
package unnamed;

public final class SettledState
  extends ViewEvent
{
  public static final SettledState INSTANCE = new SettledState();
}
