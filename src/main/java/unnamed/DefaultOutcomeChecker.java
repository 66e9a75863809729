/*
 * Matcher that accepts every object: contains always returns true, and indexOf returns
 * IndexDefaults.defaultIndex() whatever the argument.
 */
package unnamed;

public class DefaultOutcomeChecker implements ItemMatcher {
    @Override
    public int indexOf(Object o) {
        return IndexDefaults.defaultIndex();
    }

    @Override
    public boolean contains(Object o) {
        return true;
    }
}
