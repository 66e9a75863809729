/*
 * Looks up the asset that findAsset returns for helper in the first LensInfo2 of the input list.
 * It returns a Maybe of that asset, or an empty Maybe when findAsset gives null.
 */
package unnamed;

import java.util.List;

public final class RemoteConfigMapper<T, R> implements Function {
   public final NonEmptyString helper;

   @Override
   public final Object apply(Object o) {
      // The input list must hold at least one element, because get(0) throws on an empty list.
      AssetsManifestItem item = ((LensInfo2) ((List) o).get(0)).findAsset(this.helper);
      Maybe maybe;
      if (item != null) {
         maybe = Maybe.just(item);
         if (maybe != null) {
            return maybe;
         }
      }

      maybe = Preconditions2.onAssembly((Maybe) MaybeEmpty.INSTANCE);
      return maybe;
   }

   public RemoteConfigMapper(NonEmptyString helper) {
      this.helper = helper;
   }
}
