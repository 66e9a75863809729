/*
 * Loading state that carries an optional message; equals and hashCode depend only on that message.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class LoadingState2 extends BaseState {
  public final String message;

  @Override
  public final String toString()
  {
    return StringBuilders.newBuilder("Loading(message=").append((Object) this.message).append(')').toString();
  }

  public LoadingState2(String message)
  {
    super();
    this.message = message;
  }

  @Override
  public final boolean equals(Object paramObject)
  {
    if (this == paramObject) {
      return true;
    }
    if (!(paramObject instanceof LoadingState2)) {
      return false;
    }
    LoadingState2 other = (LoadingState2) paramObject;
    if (!Intrinsics2.areEqual((Object) this.message, (Object) other.message)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode()
  {
    String str = this.message;
    // A null message hashes to 0, and equals treats two null messages as equal, so the two methods
    // stay consistent.
    return str == null ? 0 : str.hashCode();
  }
}
