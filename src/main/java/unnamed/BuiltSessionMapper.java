/*
 * Builds a component from each incoming value and returns that component's observed stream, so the
 * result can be used as a flat-map step.
 */
package unnamed;

public final class BuiltSessionMapper<T, R> implements ThrowingFunction {

    public final DeferredFlatMapBuilder builderFactory;

    @Override
    public final Object apply(Object value) {
        // The shared builder factory's mapper turns the value into a Builder, which is built into
        // a Component whose observe() stream is the result.
        Builder builder = (Builder) builderFactory.mapper.apply(value);
        Component component = (Component) builder.build();
        return component.observe();
    }

    public BuiltSessionMapper(DeferredFlatMapBuilder builderFactory) {
        this.builderFactory = builderFactory;
    }
}
