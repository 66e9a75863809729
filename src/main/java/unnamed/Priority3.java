/*
 * Four priority constants, with ordinals HIGH 0, IDLE 1, LOW 2, MEDIUM 3.
 */
package unnamed;

public enum Priority3 {
    HIGH, IDLE, LOW, MEDIUM;
}
