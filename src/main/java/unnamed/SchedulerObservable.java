package unnamed;

public final class SchedulerObservable<T> extends kl6<T> {
    public final ol6<T> source;
    public final lm6 action;

    public SchedulerObservable(ol6<T> source, lm6 action) {
        this.source = source;
        this.action = action;
    }

    @Override
    public final void b(ml6<? super T> observer) {
        this.source.a(new d47<>(observer, this.action));
    }
}
