/*
 * Three asset kinds, each bound to a fixed lowercase key; toString returns that key, such as
 * lens_content for CONTENT, instead of the constant name.
 */
package unnamed;

public enum AssetType {
    CONTENT("lens_content"), 
    REMOTE_ASSET("lens_remote_asset"), 
    DEVICE_DEPENDENT_ASSET("lens_device_dependent_asset");

    public final String value;

    private AssetType(final String value) {
        this.value = value;
    }

    @Override
    public final String toString() {
        return this.value;
    }
}
