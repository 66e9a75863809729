/*
 * Builder for LensesComponent2 that checks an asset type source and a position before build
 * constructs the component.
 */
package unnamed;

public final class LensesComponent2Builder extends PositionedBuilder {
    public AssetTypeSource assetType;
    public Long timestamp;
    
    @Override
    public final PositionedBuilder withPosition(final long position) {
        // The long position is boxed and stored as timestamp, then returned for chaining.
        this.timestamp = Preconditions2.checkNotNull(Long.valueOf(position));
        return this;
    }
    
    @Override
    public final Object build() {
        Preconditions2.checkBuilderRequirement(this.assetType, AssetTypeSource.class);
        Preconditions2.checkBuilderRequirement(this.timestamp, Long.class);
        return new LensesComponent2(this.assetType, this.timestamp);
    }
}
