package unnamed;

/**
 * {@link TypeResolver} that never resolves a type.
 */
public class NullTypeResolver implements TypeResolver {
  @Override
  public boolean isSupportedClass(Class<?> cls) {
    return false;
  }

  /**
   * Never reached when callers check isSupportedClass first, since that always returns false.
   */
  @Override
  public TypeHandler getHandlerFor(Class<?> cls) {
    throw new IllegalStateException("This should never be called.");
  }
}
