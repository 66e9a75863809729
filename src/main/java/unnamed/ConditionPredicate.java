/*
 * Filter whose test ignores its argument and returns the checker's current shouldLoadMore answer.
 */
package unnamed;

public final class ConditionPredicate<T> implements Filter {
    public final LoadMoreChecker condition;

    @Override
    public final boolean test(Object consumer) {
        return condition.shouldLoadMore();
    }

    public ConditionPredicate(LoadMoreChecker condition) {
        this.condition = condition;
    }
}
