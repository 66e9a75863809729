package unnamed;

import java.io.Serializable;

/**
 * Either holds a non-null reference or is the shared absent instance.
 */
public abstract class MaybeValue<T> implements Serializable {

  /** Returns an instance holding the given reference, which must not be null. */
  public static <T> MaybeValue<T> of(T reference) {
    // A null here throws. Callers that may have null should use ofNullable.
    if (reference == null) {
      throw new NullPointerException();
    } else {
      return new PresentValue<>(reference);
    }
  }

  /**
   * Returns an instance holding the given reference, or the absent instance if the reference is
   * null.
   */
  public static <T> MaybeValue<T> ofNullable(T reference) {
    // The single absent instance is shared across all type parameters through an unchecked cast.
    return (reference == null)
        ? (MaybeValue<T>) AbsentResponse.INSTANCE
        : new PresentValue<T>(reference);
  }

  public abstract T or(T defaultValue);

  public abstract <V> MaybeValue<V> map(Converter<? super T, V> function);

  public abstract boolean isPresent();

  public abstract T get();

  public abstract T orNull();
}
