package com.belrorix.camerakit.internal;

/** A stream that is also fed by hand: onNext hands a value to it; it holds the latest value. */
public abstract class FlowableProcessor<T> extends AbstractFlowable {

    public abstract void onNext(T value);

    /** The latest value, or null before the first one. */
    public abstract Object latest();

    /** A view of this processor whose onNext calls may come from several threads. */
    public FlowableProcessor<T> serialized() {
        return new Serialized<>(this);
    }

    /** A stream of this one's values passed through the mapper. */
    public final FlowableProcessor<Object> map(Function<Object, Object> mapper) {
        return new Mapped(this, mapper);
    }

    static final class Serialized<T> extends FlowableProcessor<T> {
        final FlowableProcessor<T> actual;

        Serialized(FlowableProcessor<T> actual) {
            this.actual = actual;
        }

        @Override
        public synchronized void onNext(T value) {
            actual.onNext(value);
        }

        @Override
        public Object latest() {
            return actual.latest();
        }

        @Override
        public FlowableProcessor<T> serialized() {
            return this;
        }

        @Override
        public void b(ReactiveStreamsSubscriber subscriber) {
            actual.a(subscriber);
        }
    }

    static final class Mapped extends FlowableProcessor<Object> {
        final FlowableProcessor<?> source;
        final Function<Object, Object> mapper;

        Mapped(FlowableProcessor<?> source, Function<Object, Object> mapper) {
            this.source = source;
            this.mapper = mapper;
        }

        @Override
        public void onNext(Object value) {
            throw new UnsupportedOperationException("A mapped stream is fed by its source");
        }

        @Override
        public Object latest() {
            Object value = source.latest();
            return value == null ? null : mapper.apply(value);
        }

        /** The subscriber gets the source's values passed through the mapper. */
        @Override
        public void b(final ReactiveStreamsSubscriber subscriber) {
            source.a(new ReactiveStreamsSubscriber() {
                @Override
                public void a(ReactiveStreamsSubscription subscription) {
                    subscriber.a(subscription);
                }

                @Override
                public void a(Object value) {
                    subscriber.a(mapper.apply(value));
                }

                @Override
                public void onError(Throwable error) {
                    subscriber.onError(error);
                }

                @Override
                public void b() {
                    subscriber.b();
                }
            });
        }
    }
}
