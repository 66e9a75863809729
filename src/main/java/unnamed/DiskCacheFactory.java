/*
 * Creates a LensesComponent2 builder for the given asset type and presets its timestamp field to a
 * fixed long value before returning it.
 */
package unnamed;

public final class DiskCacheFactory {
   public static PositionedBuilder create(AssetType assetType) {
      LensesComponent2Builder builder = (LensesComponent2Builder) LensesComponent2.builder();
      builder.assetType = assetType;
      builder.timestamp = Preconditions2.of(Long.valueOf(104857600L));
      return builder;
   }
}
