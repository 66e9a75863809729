/*
 * Abstract builder step whose withOptions takes an options provider and returns an OptionsBuilder
 * for chaining.
 */
package unnamed;

public abstract class OptionsBuilder extends BuilderBase<ComponentImpl, ComponentConfig, OptionsBuilder> {
    public abstract OptionsBuilder withOptions(ResultProvider2 options);
}
