/*
 * Each build creates a new info card component, takes its data source, and combines both with this
 * provider into a new composed source.
 */
package unnamed;

public final class ResultBuilderProvider implements Builder {
    public final DataTransformer config;
    public final Builder<InfoCardComponent> builderProvider;

    public ResultBuilderProvider(DataTransformer config, Builder<InfoCardComponent> builderProvider) {
        this.config = config;
        this.builderProvider = builderProvider;
    }

    @Override
    public final Object build() {
        InfoCardComponent infoCardComponent = this.builderProvider.build();
        CachedDataSource dataSource = infoCardComponent.provideDataSource();
        return new ComposedSource(this, infoCardComponent, dataSource);
    }
}
