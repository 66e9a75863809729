/*
 * Event holding a keyboard-open flag. Equality and the hash code are derived from that flag alone.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class UpdateKeyboardState extends AbstractBaseWithFlag {
  public final boolean keyboardOpen;

  public UpdateKeyboardState(boolean keyboardOpen) {
    super(0);
    this.keyboardOpen = keyboardOpen;
  }

  @Override
  public String toString() {
    return ToStringHelper.a(StringBuilders.newBuilder("UpdateKeyboardState(keyboardOpen="),
            this.keyboardOpen, ')');
  }

  @Override
  public int hashCode() {
    // The hash is 1 when the keyboard is open and 0 when closed; value is already 0 or 1, so the
    // branch keeps it unchanged.
    int value = (this.keyboardOpen ? 1 : 0);
    int result = 0;
    if (value != 0) {
      result = 1;
    }

    return result;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof UpdateKeyboardState)) {
      return false;
    } else {
      UpdateKeyboardState that = (UpdateKeyboardState)other;
      return this.keyboardOpen == that.keyboardOpen;
    }
  }
}
