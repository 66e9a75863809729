/*
 * Matches every object: contains always returns true and indexOf always returns 5.
 */
package unnamed;

public final class DefaultSelectionPolicy implements ItemMatcher {

  @Override
  public final int indexOf(Object o) {
    return 5;
  }

  @Override
  public final boolean contains(Object o) {
    return true;
  }
}
