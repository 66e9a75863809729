/*
 * Three priority levels; ordinal order is NORMAL, HIGH, UBN.
 */
package unnamed;

public enum Priority {
  NORMAL,
  HIGH,
  UBN,
}
