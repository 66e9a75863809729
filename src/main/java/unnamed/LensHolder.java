/*
 * Holds a source request; the only constructor always leaves mapping null.
 */
package unnamed;

public final class LensHolder {
    public final Request4 source;
    public final TransformResult mapping;

    public LensHolder(Request4 source) {
        this.source = source;
        this.mapping = null;
    }
}
