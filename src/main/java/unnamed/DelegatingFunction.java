/*
 * Adapts an Action to Function2: each apply argument goes straight to invoke, and its result is
 * returned unchanged.
 */
package unnamed;

public final class DelegatingFunction
  implements Function2
{
  public final Action function;
  
  public DelegatingFunction(Action paramAction)
  {
    function = paramAction;
  }
  
  @Override
  public final Object apply(Object paramObject)
  {
    return function.invoke(paramObject);
  }
}
