/*
 * Zero-argument lambda that, when invoked, asks the stored resolver to create an AudioComponent
 * from the stored graph and casts the result.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

public final class ApFactoryProvider extends Lambda implements ResultSupplier {

  public final ComponentGraph dependency;
  public final ComponentFactory3 resolver;

  public ApFactoryProvider(ComponentGraph dependency, ComponentFactory3 resolver) {
    // Arity 0 tells the Kotlin Lambda base that invoke takes no arguments.
    super(0);
    this.dependency = dependency;
    this.resolver = resolver;
  }

  @Override
  public final Object invoke() {
    return (AudioComponent) resolver.create(AudioComponent.class, dependency);
  }
}
