/*
 * Wraps an event listener so that keys compare and hash by that listener; the mutable registered
 * flag plays no part in equality.
 */
package unnamed;

public final class ListenerKey {

  public final Player2.EventListener key;
  public boolean registered;

  public ListenerKey(Player2.EventListener eventListener) {
    this.key = eventListener;
  }

  @Override
  public final boolean equals(Object obj) {
    return this == obj ||
            (obj != null && ListenerKey.class == obj.getClass()) &&
                    key.equals(((ListenerKey) obj).key);
  }

  @Override
  public final int hashCode() {
    return key.hashCode();
  }
}
