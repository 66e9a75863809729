/*
 * Casts the argument to ComponentContext and forwards it to the delegate Action, returning the
 * delegate's result. A non-ComponentContext argument throws ClassCastException before the delegate
 * runs.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class LoggingFactoryFunction
  extends FunctionImpl
  implements Action
{
  public final Action delegate;
  
  public LoggingFactoryFunction(Action paramAction)
  {
    super(1);
    delegate = paramAction;
  }
  
  @Override
  public final Object invoke(Object paramObject)
  {
    ComponentContext localComponentContext = (ComponentContext)paramObject;
    StringBuilders.newBuilder("MultiComponentFactory#").append(MultiComponent.class.getName());
    return delegate.invoke(localComponentContext);
  }
}
