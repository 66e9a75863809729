/*
 * Zero-argument function that asks the registry to create an EventHub for the stored component
 * graph and returns it.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class CapabilityLookupAction extends FunctionImpl implements NoArgFunction {
  public final ComponentFactory3 registry;
  public final ComponentGraph request;

  public CapabilityLookupAction(ComponentGraph request, ComponentFactory3 registry) {
    super(/* arity= */ 0);
    this.request = request;
    this.registry = registry;
  }

  @Override
  public final Object invoke() {
    return (EventHub) this.registry.create(EventHub.class, request);
  }
}
