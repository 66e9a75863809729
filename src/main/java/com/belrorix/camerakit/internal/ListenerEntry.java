/*
 * Wraps a PlayerListener so entries compare and hash by that listener alone; the mutable cacheable
 * flag takes no part, so two entries for the same listener are equal whatever their flags.
 */
package com.belrorix.camerakit.internal;

public final class ListenerEntry {
  public boolean cacheable;
  public final PlayerListener key;

  public ListenerEntry(PlayerListener listener) {
    this.key = listener;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    return o != null && getClass() == o.getClass() && key.equals(((ListenerEntry) o).key);
  }

  @Override
  public final int hashCode() {
    return key.hashCode();
  }
}
