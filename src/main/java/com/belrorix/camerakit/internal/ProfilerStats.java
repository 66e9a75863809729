/*
 * Immutable pair of a scope-to-average-milliseconds map and parent view insets. createSource
 * exposes the insets, and withValue yields a copy with new insets that keeps the same map,
 * returning this when the insets are equal so unchanged updates do not allocate.
 */
package com.belrorix.camerakit.internal;

import java.util.Map;

public final class ProfilerStats extends BaseSource {
  public final Map scopeToAverageMs;
  public final Rect2 parentViewInsets;

  @Override
  public final Rect2 createSource() {
    return parentViewInsets;
  }

  @Override
  public final Object withValue(Object value) {
    Rect2 insets = (Rect2) value;
    Intrinsics2.checkNotNullParameter(insets, "value");
    // A null value fails the check before comparison; equal insets return the same instance.
    return !Intrinsics2.areEqual(parentViewInsets, insets) ? new ProfilerStats(scopeToAverageMs, insets) : this;
  }

  @Override
  public final boolean equals(Object other) {
    if (this != other) {
      if (other instanceof ProfilerStats) {
        ProfilerStats stats = (ProfilerStats) other;
        if (Intrinsics2.areEqual(scopeToAverageMs, stats.scopeToAverageMs)
            && Intrinsics2.areEqual(parentViewInsets, stats.parentViewInsets)) {
          return true;
        }
      }

      return false;
    } else {
      return true;
    }
  }

  @Override
  public final int hashCode() {
    // For example, a map hash of 2 and an insets hash of 5 give 2*31+5 = 67.
    return scopeToAverageMs.hashCode() * 31 + parentViewInsets.hashCode();
  }

  @Override
  public final String toString() {
    StringBuilder builder = StringBuilders.newBuilder("ProfilerStats(scopeToAverageMs=").append(scopeToAverageMs).append(", parentViewInsets=");
      return StringAppender.build(builder, parentViewInsets, ')');
  }

  public ProfilerStats(Map scopeToAverageMs, Rect2 parentViewInsets) {
    super(0);
    // Both fields are checked non-null here, so hashCode and toString can use them without guards.
    Intrinsics2.checkNotNullParameter(scopeToAverageMs, "scopeToAverageMs");
    Intrinsics2.checkNotNullParameter(parentViewInsets, "parentViewInsets");
    this.scopeToAverageMs = scopeToAverageMs;
    this.parentViewInsets = parentViewInsets;
  }
}
