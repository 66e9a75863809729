package unnamed;

import java.util.concurrent.TimeUnit;

public final class TimeoutObservable2<T> extends ex6<T, T> {
    public final long timeout;
    public final TimeUnit timeUnit;
    public final jl6 scheduler;

    public TimeoutObservable2(cl6<T> source, long timeout, TimeUnit timeUnit, jl6 scheduler) {
        super(source);
        this.timeout = timeout;
        this.timeUnit = timeUnit;
        this.scheduler = scheduler;
    }

    @Override
    public final void b(el6<? super T> observer) {
        e.a(new d37<>(new l87<>(observer), this.timeout, this.timeUnit, this.scheduler));
    }
}
