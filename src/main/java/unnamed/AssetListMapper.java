/*
 * Turns a lenses manifest into a list of asset requests, keeping only assets whose load policy is
 * preload or required. Plain and device-dependent assets become static requests. Avatar and 3D
 * avatar assets are requested only when both ids are non-empty strings, and then they share one
 * avatar context request.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;
import java.util.ArrayList;

public final class AssetListMapper extends AbstractLambda implements ResultFunction {

  public final AudioTimestampHolder avatarId;
  public final AudioTimestampHolder userId;

  public AssetListMapper(AudioTimestampHolder avatarId, AudioTimestampHolder userId) {
    super(1);
    this.avatarId = avatarId;
    this.userId = userId;
  }

  @Override
  public final Object invoke(Object manifest) {
    Item lensesManifest = (Item) manifest;
    AvatarContextRequest avatarRequest = null;
    // Avatar requests need both ids. If either one is not a NonEmptyString, avatarRequest stays
    // null and every avatar-type asset is skipped.
    if (avatarId instanceof NonEmptyString && userId instanceof NonEmptyString) {
      avatarRequest = new AvatarContextRequest((NonEmptyString) userId, (NonEmptyString) avatarId);
    }
    Iterable assets = lensesManifest.assets;
    ArrayList arrayList = new ArrayList<>();

    for (AssetsManifestItem assetsManifestItem : (Iterable<AssetsManifestItem>) assets) {
      AssetRequest assetRequestItem = null;

      if (assetsManifestItem.loadPolicy == AssetLoadPolicy.PRELOAD || assetsManifestItem.loadPolicy == AssetLoadPolicy.REQUIRED) {
        if (assetsManifestItem.type == AssetType.ASSET || assetsManifestItem.type == AssetType.DEVICE_DEPENDENT_ASSET) {
          assetRequestItem = new StaticAssetRequest(assetsManifestItem);
        } else {
          if (avatarRequest != null) {
            if (assetsManifestItem.type == AssetType.AVATAR_ASSET) {
              assetRequestItem = new AvatarRequest(assetsManifestItem.assetId, avatarRequest.userId, avatarRequest.avatarId);
            } else if (assetsManifestItem.type == AssetType.BITMOJI_3D) {
              // A 3D avatar asset reuses the shared context request object itself, so several such
              // assets add the same object more than once.
              assetRequestItem = avatarRequest;
            }
          }
        }
      }

      // Assets with other load policies or unmatched types leave assetRequestItem null and add
      // nothing.
      if (assetRequestItem != null) {
        arrayList.add(assetRequestItem);
      }

    }

    return new AssetRequestList(arrayList);
  }

}
