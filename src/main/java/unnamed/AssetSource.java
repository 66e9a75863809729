package unnamed;

/** Where an asset comes from. */
public abstract class AssetSource {
}
