/*
 * Abstract builder that binds BuilderBase to the carousel config, the carousel component and its
 * own type.
 */
package unnamed;

public abstract class ComponentBuilder5 extends BuilderBase<CarouselConfig, CarouselComponent, ComponentBuilder5> {
}
