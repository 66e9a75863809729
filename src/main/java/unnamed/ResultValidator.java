/*
 * Turns a ValidFilter into a one-item stream of itself; a BaseFilter that is neither a ValidFilter
 * nor an ErrorFilter raises UnmatchedCaseException.
 */
package unnamed;

public final class ResultValidator<T, R> implements Mapper {
    public final SourceTransformer view;

    public ResultValidator(SourceTransformer view) {
        this.view = view;
    }

    @Override
    public final Object apply(Object o) {
        BaseFilter it = (BaseFilter) o;
        if (it instanceof ErrorFilter) {
            throw null;
        }
        if (!(it instanceof ValidFilter)) {
            throw new UnmatchedCaseException();
        }
        return Observable2.just(it);
    }
}
