/*
 * Immutable idle state carrying a non-null SourceType tag; equality, hash and text form all derive
 * from that tag alone, so two idle states with the same tag are interchangeable.
 */
package com.belrorix.camerakit.internal;

public final class IdleState3 extends com.belrorix.camerakit.internal.StateBase {

  public final com.belrorix.camerakit.internal.SourceType tag;

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }

    if (!(obj instanceof IdleState3)) {
      return false;
    }

    com.belrorix.camerakit.internal.IdleState3 other = (com.belrorix.camerakit.internal.IdleState3) obj;
    // Tags are compared by reference, not with equals.
    return tag == other.tag;
  }

  @Override
  public final int hashCode() {
    return tag.hashCode();
  }

  @Override
  public final String toString() {
    return StringBuilders.newBuilder("Idle(tag=").
        append(tag).
        append(')').
        toString();
  }

  public IdleState3(com.belrorix.camerakit.internal.SourceType tag) {
    super(0);
    // Checked before assignment so hashCode and toString can rely on a non-null tag.
    Intrinsics2.checkNotNullParameter(tag, "tag");
    this.tag = tag;
  }
}
