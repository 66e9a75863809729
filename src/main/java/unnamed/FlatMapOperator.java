package unnamed;

import com.belrorix.camerakit.internal.*;

public final class FlatMapOperator<T, R> extends AbstractSourceOperator<T, R>
{
    public final Function5<? super T, ? extends Publisher2<? extends R>> mapper;
    public final boolean delayErrors;
    public final int maxConcurrency;

    public FlatMapOperator(Flowable2<T> source, Function5<? super T, ? extends Publisher2<? extends R>> mapper, int maxConcurrency)
    {
        super(source);
        this.mapper = mapper;
        this.maxConcurrency = maxConcurrency;
        this.delayErrors = false;
    }

    @Override
    public final void subscribeActual(Subscriber<? super R> s)
    {
        if (!Preconditions.tryScalarXMapSubscribe(source, s, mapper))
        {
            source.subscribe(new FlatMapSubscriber(s, mapper, maxConcurrency, delayErrors));
        }
    }
}
