/*
 * When invoked, asks the container to create a MediaSession for the stored component graph.
 * Nothing is cached, so every invoke makes a new create call.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class ResolveComponentFunction extends FunctionImpl implements NoArgFunction {
  public final ComponentGraph key;
  public final ComponentFactory3 container;

  @Override
  public final Object invoke() {
    return (MediaSession)this.container.create(MediaSession.class, key);
  }

  public ResolveComponentFunction(ComponentGraph key, ComponentFactory3 container) {
    super(0);
    this.key = key;
    this.container = container;
  }
}
