/*
 * Three ordered levels, LOW, MID and HIGH, with ordinals 0 to 2.
 */
package unnamed;

public enum Level2 {
   LOW,
   MID,
   HIGH
}
