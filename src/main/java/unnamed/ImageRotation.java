/*
 * Four rotation states in quarter-turn steps, declared in increasing order of angle.
 */
package unnamed;

public enum ImageRotation {
    NORMAL,
    ROTATED_90,
    ROTATED_180,
    ROTATED_270
}
