/*
 * When run, clears the function cache reached through
 * owner.parent.createRegistry.observerRegistry; every link in that chain must be non-null at that
 * moment.
 */
package unnamed;

public final class ClearCacheRunnable
  implements Runnable
{
  public final SafeCallFunction owner;
  
  public ClearCacheRunnable(SafeCallFunction paramSafeCallFunction)
  {
    owner = paramSafeCallFunction;
  }
  
  @Override
  public final void run()
  {
    CacheHelper.clear(owner.parent.createRegistry.observerRegistry.functionCache);
  }
}
