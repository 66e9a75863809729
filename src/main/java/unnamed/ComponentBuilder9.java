/*
 * Builder that collects a module, a data-source stream and a dependency, then creates a
 * ComponentImpl from them. Both setters reject null at once. build checks that all three values
 * are present, and dataSource has no setter here, so it must be assigned through its public field
 * before build is called.
 */
package unnamed;

public final class ComponentBuilder9 extends OptionsBuilder {

  public ComponentModule module;
  public Observable2<StickerAssetProvider> dataSource;
  public ResultProvider2 dependency;

  public ComponentBuilder9() {
  }

  @Override
  public OptionsBuilder withOptions(ResultProvider2 dependency) {
    if (dependency == null) {
      throw new NullPointerException();
    }
    this.dependency = dependency;
    return this;
  }

  @Override
  public Object setModule(Object o) {
    ComponentModule o1 = (ComponentModule) o;
    if (o1 == null) {
      throw new NullPointerException();
    }
    this.module = o1;
    return this;
  }

  @Override
  public Object build() {
    Preconditions2.checkBuilderRequirement(this.module, ComponentModule.class);
    Preconditions2.checkBuilderRequirement(this.dataSource, Observable2.class);
    Preconditions2.checkBuilderRequirement(this.dependency, ResultProvider2.class);
    return new ComponentImpl(this.module, this.dataSource, this.dependency);
  }
}
