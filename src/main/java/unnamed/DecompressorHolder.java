/*
 * Immutable pairing of a Decompressor, passed through LensesUtils.requireNonNullWithMessage at
 * construction, with an enabled flag.
 */
package unnamed;

public final class DecompressorHolder {
    public final Decompressor decompressor;
    public final boolean enabled;

    public DecompressorHolder(Decompressor decompressor, boolean enabled) {
        this.decompressor = LensesUtils.requireNonNullWithMessage(decompressor, "decompressor");
        this.enabled = enabled;
    }
}
