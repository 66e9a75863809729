/*
 * Two kinds of image set: original images or face images.
 */
package unnamed;

public enum ImageSetKind {
    ORIGINALS,
    FACES
}
