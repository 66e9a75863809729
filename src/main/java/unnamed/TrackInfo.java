/*
 * Per-track-group queries for priority, label and enabled state.
 */
package unnamed;

public interface TrackInfo {

  int getPriority(AccessibleResource trackGroup);

  String getLabel(AccessibleResource trackGroup);

  boolean isEnabled(AccessibleResource trackGroup);

}
