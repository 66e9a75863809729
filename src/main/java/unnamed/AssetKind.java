/*
 * Lists three kinds of asset: ICON, CONTENT and ASSET.
 */
package unnamed;

public enum AssetKind {
   ICON,
   CONTENT,
   ASSET;
}
