/*
 * Maps an Integer to a store subscription whose ViewParams name ProfileScreen, pass on the stored
 * onResult callback and use fixed false and true flags.
 */
package unnamed;

public final class ProfileRequestMapper<T, R> implements ThrowingFunction {
  public Object apply(Object value) {
    int it = (Integer) value;
    return this.store.subscribe(new ViewParams(it, ProfileScreen.class, this.onResult, false, true));
  }
  public ProfileRequestMapper(Observable2 store, ResultFunction onResult) {
    this.store = store;
    this.onResult = onResult;
  }
  public final Observable2 store;
  public final ResultFunction onResult;
}
