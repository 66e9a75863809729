/*
 * Zero-argument function returning the component's event stream, filtered by IsArFunction and
 * narrowed to ArStateEvent; nothing is subscribed here.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class ComponentLookupAction extends FunctionImpl implements NoArgFunction {
  public final EventStreamHolder component;

  public ComponentLookupAction(EventStreamHolder component) {
    super(/* arity= */ 0);
    this.component = component;
  }

  @Override
  public final Object invoke() {
    return this.component.events
            .filter(IsArFunction.INSTANCE)
            .ofType(ArStateEvent.class);
  }
}
