/*
 * Builder for ComponentImpl3 configs that adds a Rectangle observable source.
 */
package unnamed;

public abstract class ConfigBuilder3 extends BaseConfigBuilder<ComponentImpl3, ComponentConfig, ConfigBuilder3> {
    public abstract ConfigBuilder3 withSource(Observable2<Rectangle> rectangleObservable2);
}
