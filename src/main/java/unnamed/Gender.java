/*
 * Two constants; their ordinals 0 and 1 follow declaration order.
 */
package unnamed;

public enum Gender {
   MALE,
   FEMALE;
}
