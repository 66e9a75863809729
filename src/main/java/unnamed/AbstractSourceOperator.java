package unnamed;

public abstract class AbstractSourceOperator<T, R> extends BaseObservable<R> implements ObservableOperator<T> {

    public final BaseObservable<T> source;

    public AbstractSourceOperator(BaseObservable<T> source) {
        this.source = Preconditions3.checkNotNull(source, "source is null");
    }
}
