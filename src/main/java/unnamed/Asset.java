package unnamed;

/** Base of the asset payloads that the asset store resolves (GlbAsset). */
public abstract class Asset {
}
