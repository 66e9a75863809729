/*
 * Predicate that returns Boolean true exactly when its argument is a ContentState, shared through
 * one untyped instance.
 */
package unnamed;

public final class ContentStateMatcher<T, R> implements ThrowingFunction {

  public static final ContentStateMatcher INSTANCE = new ContentStateMatcher<>();

  @Override public final Object apply(Object obj) {
    return obj instanceof ContentState;
  }
}
