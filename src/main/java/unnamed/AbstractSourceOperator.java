/*
 * Base for operators that read from one upstream Flowable2 of T and emit R; a null source fails at
 * construction.
 */
package unnamed;

public abstract class AbstractSourceOperator<T, R> extends Flowable2<R> {

    public final Flowable2<T> source;

    public AbstractSourceOperator(Flowable2<T> source) {
        this.source = Preconditions3.checkNotNull(source, "source is null");
    }
}
