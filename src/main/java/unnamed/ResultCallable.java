/*
 * Factory whose every call returns a new ResultObserver with capacity 1, the only value the
 * constructor ever sets.
 */
package unnamed;

public final class ResultCallable<T> implements ResultCall<T> {

    public final int capacity;

    public ResultCallable() {
        super();

        this.capacity = 1;
    }

    @Override
    public final Observer6<T> call() {
        int cpcty =
        this.capacity;

        return new ResultObserver(cpcty);
    }
}
