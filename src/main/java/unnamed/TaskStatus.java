/*
 * Three constants; their ordinals follow the declaration order, COMPLETED 0 to PENDING 2.
 */
package unnamed;

public enum TaskStatus {
  COMPLETED,
  IN_PROGRESS,
  PENDING
}
