/*
 * Holds a 16-element float matrix together with change and validity flags and an index.
 */
package unnamed;

public final class MatrixState {
    public float[] matrix;
    public boolean hasChanged;
    public boolean isValid;
    public int index;

    public MatrixState() {
        this.matrix = new float[16];
    }
}
