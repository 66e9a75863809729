/*
 * Matches an item when its getLensReference() equals source.lensReference under
 * Preconditions.areEqual.
 */
package unnamed;

public final class IdPredicate<T> implements Filter {
  public final InitiatedRequests source;

  @Override
  public final boolean test(Object value) {
    // Each tested value must be a LensReferenceProvider, or the cast throws.
    return Preconditions.areEqual(((LensReferenceProvider) value).getLensReference(), this.source.lensReference);
  }

  public IdPredicate(InitiatedRequests source) {
    this.source = source;
  }
}
