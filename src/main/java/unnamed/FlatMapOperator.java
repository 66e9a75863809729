package unnamed;

import com.belrorix.camerakit.internal.*;

/**
 * Subscribes to the source through a subscriber that maps each value with {@code mapper}.
 *
 * @param <T> the source value type
 * @param <R> the inner and output value type
 */
public final class FlatMapOperator<T, R> extends AbstractSourceOperator<T, R>
{
    public final Function5<? super T, ? extends Publisher2<? extends R>> mapper;
    public final boolean delayErrors;
    public final int maxConcurrency;
    public final int prefetch;

    /** The inner publishers are buffered by the default buffer size (Observable2.BUFFER_SIZE). */
    public FlatMapOperator(Flowable2<T> source, Function5<? super T, ? extends Publisher2<? extends R>> mapper, int maxConcurrency)
    {
        this(source, mapper, Observable2.BUFFER_SIZE, maxConcurrency);
    }

    /**
     * delayErrors is always false. prefetch and concurrency become the subscriber's bufferSize and
     * maxConcurrency.
     */
    public FlatMapOperator(Flowable2<T> source, Function5<? super T, ? extends Publisher2<? extends R>> mapper, int prefetch, int concurrency)
    {
        super(source);
        this.mapper = mapper;
        this.maxConcurrency = concurrency;
        this.prefetch = prefetch;
        this.delayErrors = false;
    }

    /**
     * Creates the subscriber that receives the source values for the given actual Subscriber.
     *
     * @param <T>            the source value type
     * @param <U>            the result value type
     * @param actual         the actual target Subscriber
     * @param mapper         the function that converts Ts into Publisher2s
     * @param delayErrors    passed on to the created subscriber
     * @param bufferSize     passed on to the created subscriber
     * @param maxConcurrency passed on to the created subscriber
     * @return the created subscriber
     */
    public static <T, U> SourceSubscriber<T> createSubscriber(
            Subscriber<? super U> actual,
            Function5<? super T, ? extends Publisher2<? extends U>> mapper,
            boolean delayErrors, int bufferSize, int maxConcurrency) {
        return new FlatMapSubscriber<>(actual, mapper, delayErrors, bufferSize, maxConcurrency);
    }

    @Override
    public final void subscribeActual(Subscriber<? super R> s)
    {
        // When the scalar path reports that it has handled s, the source must not be subscribed a
        // second time. Argument order matters: prefetch goes to bufferSize and maxConcurrency to
        // maxConcurrency.
        if (!Preconditions.tryScalarXMapSubscribe(source, s, mapper))
        {
            source.subscribe(createSubscriber(s, mapper, delayErrors, prefetch, maxConcurrency));
        }
    }
}
