package unnamed;

/**
 * Where an asset comes from.
 */
public interface AssetSourceInfo {
}
