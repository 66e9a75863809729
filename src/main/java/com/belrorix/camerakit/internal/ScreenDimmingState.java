/*
 * Value object for the screen state, holding one dimming flag. equals and hashCode use only that
 * flag, so two instances with the same flag act the same in sets and maps.
 */
package com.belrorix.camerakit.internal;

public final class ScreenDimmingState extends ButtonBase {

    public final boolean dimmingEnabled;

    public ScreenDimmingState(boolean dimmingEnabled) {
      super(0);
      this.dimmingEnabled = dimmingEnabled;
    }

    @Override
    public final String toString() {
      return "Screen(dimmingEnabled=" + this.dimmingEnabled + ')';
    }

    @Override
    public int hashCode() {
      // Gives 1 for true and 0 for false, so equal instances always share a hash.
      return this.dimmingEnabled ? 1 : 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
          return true;
        } else if (!(other instanceof ScreenDimmingState)) {
          return false;
        } else {
          ScreenDimmingState that = (ScreenDimmingState) other;
          return this.dimmingEnabled == that.dimmingEnabled;
        }
    }

}
