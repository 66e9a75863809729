/*
 * On each subscription, wraps the observer in a SingleDoOnDisposeObserver that carries the action,
 * then subscribes the source with it.
 */
package unnamed;

public final class SchedulerObservable<T> extends RxSingle<T> {
    public final RxSingleSource<T> source;
    public final NoArgAction action;

    public SchedulerObservable(RxSingleSource<T> source, NoArgAction action) {
        this.source = source;
        this.action = action;
    }

    @Override
    public final void b(RxSingleObserver<? super T> observer) {
        this.source.a(new SingleDoOnDisposeObserver<>(observer, this.action));
    }
}
