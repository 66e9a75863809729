/*
 * Immutable value for an active action state, holding an action count and a start time in seconds;
 * equals and hashCode both use the two fields.
 */
package com.belrorix.camerakit.internal;

public final class ActiveState extends ActionState {

  /**
   * The number of actions.
   */
  public final int actionCount;

  /**
   * The timestamp in seconds when this state started.
   */
  public final long startTimestampSeconds;

  @Override
  public final String toString() {
    return StringBuilderEnds.finish(StringBuilders.newBuilder("Active(actionCount=").append(actionCount)
        .append(", startTimestampSeconds="), startTimestampSeconds, ')');
  }

  public ActiveState(int actionCount, long startTimestampSeconds) {
    // The superclass receives the fixed value 0 for every active state.
    super(0);
    this.actionCount = actionCount;
    this.startTimestampSeconds = startTimestampSeconds;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof ActiveState)) {
      return false;
    }
    ActiveState other = (ActiveState) o;
    // The count is compared first, so a timestamp is checked only when the counts match.
    if (actionCount != other.actionCount) {
      return false;
    }
    return startTimestampSeconds == other.startTimestampSeconds;
  }

  @Override
  public final int hashCode() {
    // Uses both fields, so equal states hash alike; e.g. count 2 with timestamp 5 gives 2 * 31 +
    // Long.hashCode(5) = 62 + 5 = 67.
    return actionCount * 31 + Long.hashCode(startTimestampSeconds);
  }

}
