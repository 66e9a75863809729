package unnamed;

/** Base of the asset requests and presets. */
public abstract class AssetRequest {
}
