/*
 * Maps a list whose first element is an Item to an asynchronous result. A manifest entry found
 * under requestParams that is not an avatar asset yields an empty Maybe2. Anything else, including
 * no entry, waits for the shared AssetServices to be ready and then goes to a PlaceholderMapper
 * built from the three fields.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;
import java.util.List;

public final class AvatarAssetFunction<T, R> implements Function {
  public final AvatarRepository repository;
  public final NonEmptyString requestParams;
  public final ImageIdentifier cacheParams;

  public AvatarAssetFunction(AvatarRepository repository, NonEmptyString requestParams,
                      ImageIdentifier cacheParams) {
    this.repository = repository;
    this.requestParams = requestParams;
    this.cacheParams = cacheParams;
  }

  @Override
  public final Object apply(Object o) {

      final AssetsManifestItem metaItem = ((Item) ((List) o).get(0)).findItem(requestParams);

      final Maybe2 mapped;
      // A null lookup falls through to the else branch, so a missing entry is still fetched rather
      // than skipped.
      if (metaItem != null
              && metaItem.type != AssetType.AVATAR_ASSET) {
          mapped = Preconditions.onAssembly((Maybe2) EmptyObservable.INSTANCE);
      } else {
          mapped = AssetServices.getInstance()
                  .awaitReady()
                  .flatMap(
                          new PlaceholderMapper(/* repository= */ repository,
                                  cacheParams, requestParams));
      }
      return mapped;
  }
}
