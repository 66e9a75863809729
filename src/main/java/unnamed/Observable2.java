/*
 * A cold push stream: each subscribe runs subscribeActual again for that one observer, so nothing
 * is shared between subscriptions unless a ConnectableStream is used. Factories and operators
 * return anonymous subclasses; an operator subscribes to its source only when it is itself
 * subscribed, and wraps the downstream observer in one of the nested observers, which hold the
 * per-subscription state. Callbacks typed as Object are invoked by reflection through call, which
 * picks the one abstract method matching the argument count. CompositeObserver joins several
 * upstreams for merge, combineLatest, zip, flatMap, switchMap and takeUntil. ConnectableStream
 * shares one upstream subscription among many observers, with optional replay.
 */
package unnamed;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import com.belrorix.camerakit.internal.ObservableSource2;

/**
 * The SDK's push stream: a source of items that observers subscribe to. Subclasses deliver
 * items in {@link #subscribeActual}; the factories and operators here build streams from values,
 * callables and other streams. Function arguments may be any of the SDK's one-method function
 * types: the one method is called.
 */
public abstract class Observable2<T> implements Publisher<T>, ObservableSource2<T> {

    /** Number of items operators keep ready from upstream. */
    public static final int BUFFER_SIZE = 128;

    /**
     * Called once per subscribe with a non-null observer; the implementations here give the
     * observer its disposable through onSubscribe first, either directly or through the source
     * they delegate to.
     */
    public abstract void subscribeActual(Observer3<? super T> observer);

    @Override
    public final void subscribe(Observer3<? super T> observer) {
        // A null observer fails here, before subscribeActual runs.
        Preconditions2.checkNotNull(observer, "observer is null");
        try {
            // A NullPointerException thrown here is passed on unchanged; any other failure is
            // first handed to throwIfFatal, then reported to Preconditions2.onError and thrown
            // again as a NullPointerException whose cause is the original.
            subscribeActual(observer);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            Preconditions2.throwIfFatal(e);
            Preconditions2.onError(e);
            // The original failure stays reachable through getCause, so callers only ever catch
            // one exception type from subscribe.
            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            npe.initCause(e);
            throw npe;
        }
    }

    // ---- calling the SDK's function types

    /** Calls the single abstract method of {@code function} with {@code args}. */
    public static Object call(Object function, Object... args) {
        // For example, a Predicate lambda called with one argument resolves to test(Object),
        // because that is the interface's only abstract one-argument method; the default methods
        // with one parameter are found only when no abstract one matches.
        Method method = singleMethod(function.getClass(), args.length);
        if (method == null) {
            throw new IllegalArgumentException("Not a function of " + args.length + " arguments: " + function);
        }
        try {
            // Lets the call go through even when the interface that declares the method is not
            // public.
            method.setAccessible(true);
            return method.invoke(function, args);
        } catch (java.lang.reflect.InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new RuntimeException(cause);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Method singleMethod(Class<?> type, int arity) {
        // Walks the class and then each superclass, checking the interfaces each one names
        // directly, in declaration order; the first interface with a match wins, so a class
        // implementing two function types of the same arity uses the one listed first.
        for (Class<?> c = type; c != null; c = c.getSuperclass()) {
            for (Class<?> itf : c.getInterfaces()) {
                Method found = abstractMethod(itf, arity);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static Method abstractMethod(Class<?> itf, int arity) {
        // First pass: an abstract method with the wanted parameter count; getMethods also lists
        // public methods inherited from superinterfaces.
        for (Method m : itf.getMethods()) {
            if (Modifier.isAbstract(m.getModifiers()) && m.getParameterCount() == arity
                    && m.getDeclaringClass() != Object.class) {
                return m;
            }
        }
        // Second pass: the same search in each superinterface, depth first.
        for (Class<?> parent : itf.getInterfaces()) {
            Method found = abstractMethod(parent, arity);
            if (found != null) {
                return found;
            }
        }
        // Last resort: a default method of that arity, for interfaces whose abstract method has
        // another parameter count.
        for (Method m : itf.getMethods()) {
            if (m.isDefault() && m.getParameterCount() == arity) {
                return m;
            }
        }
        return null;
    }

    static boolean test(Object predicate, Object value) {
        // The predicate must return a Boolean: a null result fails on unboxing and any other type
        // fails on the cast, and operators report either as a stream error.
        return (Boolean) call(predicate, value);
    }

    // ---- factories

    public static <T> Observable2<T> just(T value) {
        // A null item is refused when the stream is built, not when it is subscribed.
        Preconditions2.checkNotNull(value, "item is null");
        return new Observable2<T>() {
            @Override
            public void subscribeActual(Observer3<? super T> observer) {
                // The disposable is checked before the item and again before completion, so an
                // observer that disposes in onSubscribe or in onNext gets no further signal.
                ScalarDisposable d = new ScalarDisposable();
                observer.onSubscribe(d);
                if (!d.isDisposed()) {
                    observer.onNext(value);
                    if (!d.isDisposed()) {
                        observer.onComplete();
                    }
                }
            }
        };
    }

    public static <T> Observable2<T> just(T first, T second) {
        // The two-item forms go through fromIterable, so a null item there becomes an onError at
        // subscription instead of an exception when the stream is built as in just.
        return fromArray(first, second);
    }

    public static <T> Observable2<T> of(T value) {
        return just(value);
    }

    public static <T> Observable2<T> of(T first, T second) {
        return fromArray(first, second);
    }

    public static <T> Observable2<T> ofValue(T value) {
        return just(value);
    }

    public static <T> Observable2<T> ofItem(T value) {
        return just(value);
    }

    public static <T> Observable2<T> ofItems(T first, T second) {
        return fromArray(first, second);
    }

    /** Same as {@link #just(Object)}. */
    public static <T> Observable2<T> c(T value) {
        return just(value);
    }

    /** Same as {@link #just(Object)}. */
    public static <T> Observable2<T> d(T value) {
        return just(value);
    }

    @SafeVarargs
    public static <T> Observable2<T> fromArray(T... items) {
        // Arrays.asList is a view of the array, so the array is read again at each subscription
        // and changes made in between are seen.
        return fromIterable(Arrays.asList(items));
    }

    public static <T> Observable2<T> fromItems(T[] items) {
        return fromIterable(Arrays.asList(items));
    }

    /** Emits the items of {@code items} in order, then completes. */
    public static <T> Observable2<T> fromIterable(Iterable<? extends T> items) {
        // Each subscription asks the Iterable for a new iterator, so the items are read again per
        // observer.
        return new Observable2<T>() {
            @Override
            public void subscribeActual(Observer3<? super T> observer) {
                ScalarDisposable d = new ScalarDisposable();
                observer.onSubscribe(d);
                try {
                    // Disposal is checked before each item, so a dispose from inside onNext stops
                    // the loop before the next item.
                    for (T item : items) {
                        if (d.isDisposed()) {
                            return;
                        }
                        // A null item throws inside the try and so ends the stream with onError.
                        observer.onNext(Preconditions2.checkNotNull(item, "The iterator returned a null value"));
                    }
                } catch (Throwable e) {
                    Preconditions2.throwIfFatal(e);
                    // After disposal the failure is dropped here, whereas fromCallable reports it
                    // to Preconditions2.onError.
                    if (!d.isDisposed()) {
                        observer.onError(e);
                    }
                    return;
                }
                if (!d.isDisposed()) {
                    observer.onComplete();
                }
            }
        };
    }

    public static <T> Observable2<T> empty() {
        // Completes right after onSubscribe, with no items.
        return fromIterable(new ArrayList<T>());
    }

    public static <T> Observable2<T> error(Throwable error) {
        // The error is delivered right after onSubscribe, without a disposal check and without a
        // null check on error.
        return new Observable2<T>() {
            @Override
            public void subscribeActual(Observer3<? super T> observer) {
                observer.onSubscribe(new ScalarDisposable());
                observer.onError(error);
            }
        };
    }

    /** A stream whose items {@code action} emits on each subscription. */
    public static <T> Observable2<T> create(AsyncAction<T> action) {
        // The action runs once per subscription, inside SafeObservable2.
        return new SafeObservable2<>(action);
    }

    public static <T> Observable2<T> create(Callable<? extends T> callable) {
        // Same as fromCallable; the Callable overload is picked when the argument is a Callable.
        return fromCallable(callable);
    }

    /** Emits the value that {@code callable} returns on each subscription. */
    public static <T> Observable2<T> fromCallable(Callable<? extends T> callable) {
        return new Observable2<T>() {
            @Override
            public void subscribeActual(Observer3<? super T> observer) {
                ScalarDisposable d = new ScalarDisposable();
                observer.onSubscribe(d);
                T value;
                try {
                    // The callable runs once per subscription; a null result counts as a failure
                    // and becomes onError.
                    value = Preconditions2.checkNotNull(callable.call(), "Callable returned null");
                } catch (Throwable e) {
                    Preconditions2.throwIfFatal(e);
                    if (!d.isDisposed()) {
                        observer.onError(e);
                    } else {
                        Preconditions2.onError(e);
                    }
                    return;
                }
                if (!d.isDisposed()) {
                    observer.onNext(value);
                    if (!d.isDisposed()) {
                        observer.onComplete();
                    }
                }
            }
        };
    }

    /** Subscribes, on each subscription, to the stream that {@code supplier} gives then. */
    public static <T> Observable2<T> defer(Object supplier) {
        return new Observable2<T>() {
            @Override
            public void subscribeActual(Observer3<? super T> observer) {
                Object source;
                try {
                    // A Callable is called directly; any other object goes through call with no
                    // arguments, so it must be a function of zero arguments.
                    source = supplier instanceof Callable ? ((Callable<?>) supplier).call() : call(supplier);
                    Preconditions2.checkNotNull(source, "The supplier returned a null ObservableSource");
                } catch (Throwable e) {
                    Preconditions2.throwIfFatal(e);
                    // The supplier failed before any source could call onSubscribe, so it is
                    // called here to keep onSubscribe ahead of onError.
                    observer.onSubscribe(new ScalarDisposable());
                    observer.onError(e);
                    return;
                }
                ((Publisher<T>) source).subscribe(observer);
            }
        };
    }

    /** Emits 0, 1, 2, ... on {@code scheduler}, the first after {@code initialDelay}, then every {@code period}. */
    public static Observable2<Long> interval(long initialDelay, long period, TimeUnit unit, Scheduler scheduler) {
        return new Observable2<Long>() {
            @Override
            public void subscribeActual(Observer3<? super Long> observer) {
                // Holds the scheduled periodic task, so that disposing the observer's disposable
                // also cancels the task.
                AtomicReference<Disposable> task = new AtomicReference<>();
                ScalarDisposable d = new ScalarDisposable() {
                    @Override
                    public void dispose() {
                        super.dispose();
                        DisposableHelper.dispose(task);
                    }
                };
                observer.onSubscribe(d);
                // The counter belongs to one subscription, so each observer counts from 0 on its
                // own; with an initial delay of 100 ms and a period of 50 ms it gets 0, 1 and 2 at
                // about 100, 150 and 200 ms, and it never completes.
                java.util.concurrent.atomic.AtomicLong count = new java.util.concurrent.atomic.AtomicLong();
                // Each tick checks disposal, so no item goes out once the subscription is
                // disposed, even if a tick is already running.
                DisposableHelper.setOnce(task, scheduler.schedulePeriodicDirect(() -> {
                    if (!d.isDisposed()) {
                        observer.onNext(count.getAndIncrement());
                    }
                }, initialDelay, period, unit));
            }
        };
    }

    /** Same as {@link #interval}. */
    public static Observable2<Long> a(long initialDelay, long period, TimeUnit unit, Scheduler scheduler) {
        return interval(initialDelay, period, unit, scheduler);
    }

    /** Emits 0 once after {@code delay}. */
    public static Observable2<Long> timer(long delay, TimeUnit unit, Scheduler scheduler) {
        return new Observable2<Long>() {
            @Override
            public void subscribeActual(Observer3<? super Long> observer) {
                AtomicReference<Disposable> task = new AtomicReference<>();
                ScalarDisposable d = new ScalarDisposable() {
                    @Override
                    public void dispose() {
                        super.dispose();
                        DisposableHelper.dispose(task);
                    }
                };
                observer.onSubscribe(d);
                // One delayed task delivers 0 and then completion, unless the subscription was
                // disposed by then.
                DisposableHelper.setOnce(task, scheduler.scheduleDirect(() -> {
                    if (!d.isDisposed()) {
                        observer.onNext(0L);
                        observer.onComplete();
                    }
                }, delay, unit));
            }
        };
    }

    @SafeVarargs
    public static <T> Observable2<T> merge(Publisher<? extends T>... sources) {
        return mergeAll(Arrays.asList(sources));
    }

    public static <T> Observable2<T> merge(Iterable<? extends Publisher<? extends T>> sources) {
        return mergeAll(sources);
    }

    /** Same as {@link #merge(Publisher[])} for two streams. */
    public static <T> Observable2<T> a(Publisher<? extends T> first, Publisher<? extends T> second) {
        return merge(first, second);
    }

    private static <T> Observable2<T> mergeAll(Iterable<? extends Publisher<? extends T>> sources) {
        return new Observable2<T>() {
            @Override
            public void subscribeActual(Observer3<? super T> observer) {
                // The sources are copied first so their count is known, which sets the number of
                // completions the parent waits for; the Iterable is read once per subscription.
                List<Publisher<? extends T>> list = new ArrayList<>();
                for (Publisher<? extends T> source : sources) {
                    list.add(source);
                }
                CompositeObserver<T> parent = new CompositeObserver<>(observer, list.size());
                observer.onSubscribe(parent);
                for (Publisher<? extends T> source : list) {
                    // Stops subscribing further sources once the parent is disposed, for example
                    // after an earlier source failed synchronously.
                    if (parent.isDisposed()) {
                        return;
                    }
                    // Each source gets its own inner observer; parent.next is synchronized, so
                    // items from different threads reach the observer one at a time, in no set
                    // order across sources.
                    source.subscribe(parent.inner(item -> parent.next(item)));
                }
                // Handles the case of no sources: no inner would ever report completion, so the
                // output completes here; with sources it has no effect.
                parent.checkEmpty();
            }
        };
    }

    @SafeVarargs
    public static <T> Observable2<T> concat(Publisher<? extends T>... sources) {
        // The list of sources is fixed when the stream is built.
        List<Publisher<? extends T>> list = Arrays.asList(sources);
        return new Observable2<T>() {
            @Override
            public void subscribeActual(Observer3<? super T> observer) {
                // One observer serves as the downstream's disposable and as the observer of each
                // source in turn.
                SequentialObserver<T> parent = new SequentialObserver<>(observer, list);
                observer.onSubscribe(parent);
                // Starts the first source; each completion subscribes to the next.
                parent.subscribeNext();
            }
        };
    }

    public static <T1, T2, R> Observable2<R> combineLatest(Publisher<? extends T1> first, Publisher<? extends T2> second, Object combiner) {
        // The spread forms pass the latest values as separate arguments, so the combiner must take
        // as many arguments as there are sources.
        return combineLatestArray(Arrays.asList(first, second), combiner, true);
    }

    public static <T1, T2, T3, R> Observable2<R> combineLatest(Publisher<? extends T1> first, Publisher<? extends T2> second,
            Publisher<? extends T3> third, Object combiner) {
        return combineLatestArray(Arrays.asList(first, second, third), combiner, true);
    }

    public static <R> Observable2<R> combineLatest(Publisher<?> first, Publisher<?> second, Publisher<?> third,
            Publisher<?> fourth, Object combiner) {
        return combineLatestArray(Arrays.asList(first, second, third, fourth), combiner, true);
    }

    /** Combines the latest items of all {@code sources} into an array passed to {@code combiner}. */
    public static <T, R> Observable2<R> combineLatest(Iterable<? extends Publisher<? extends T>> sources, Object combiner) {
        // This form passes the combiner one Object[] of the latest values, so it must be a
        // one-argument function whatever the number of sources.
        List<Publisher<?>> list = new ArrayList<>();
        for (Publisher<? extends T> source : sources) {
            list.add(source);
        }
        return combineLatestArray(list, combiner, false);
    }

    public static <R> Observable2<R> combineLatest4(Publisher<?> first, Publisher<?> second, Publisher<?> third,
            Publisher<?> fourth, Object combiner) {
        return combineLatest(first, second, third, fourth, combiner);
    }

    public static <T1, T2, R> Observable2<R> combine(Publisher<? extends T1> first, Publisher<? extends T2> second, Object combiner) {
        return combineLatest(first, second, combiner);
    }

    public static <T1, T2, T3, R> Observable2<R> combine(Publisher<? extends T1> first, Publisher<? extends T2> second,
            Publisher<? extends T3> third, Object combiner) {
        return combineLatest(first, second, third, combiner);
    }

    /** Same as {@link #combineLatest(Publisher, Publisher, Object)}. */
    public static <T1, T2, R> Observable2<R> a(Publisher<? extends T1> first, Publisher<? extends T2> second, Object combiner) {
        return combineLatest(first, second, combiner);
    }

    private static <R> Observable2<R> combineLatestArray(List<? extends Publisher<?>> sources, Object combiner, boolean spread) {
        return new Observable2<R>() {
            @Override
            public void subscribeActual(Observer3<? super R> observer) {
                int n = sources.size();
                // The latest value and a has-value flag per source, kept for one subscription and
                // guarded by the latest array's lock.
                Object[] latest = new Object[n];
                boolean[] has = new boolean[n];
                CompositeObserver<R> parent = new CompositeObserver<>(observer, n);
                observer.onSubscribe(parent);
                for (int i = 0; i < n; i++) {
                    int index = i;
                    if (parent.isDisposed()) {
                        return;
                    }
                    ((Publisher<Object>) sources.get(i)).subscribe(parent.inner(item -> {
                        Object[] values;
                        // Items from several sources may arrive at the same time; the update and
                        // the all-present check are done under one lock.
                        synchronized (latest) {
                            latest[index] = item;
                            has[index] = true;
                            // Nothing is emitted until every source has produced an item; for
                            // example, with sources A and B, A's 1 emits nothing, B's x gives
                            // combiner(1, x), and A's 2 gives combiner(2, x).
                            for (boolean h : has) {
                                if (!h) {
                                    return;
                                }
                            }
                            // The combiner gets a copy, so later items cannot change the values it
                            // is working on.
                            values = latest.clone();
                        }
                        R result;
                        try {
                            // Passing values as varargs spreads the elements into separate
                            // arguments; casting to Object passes the whole array as one argument.
                            result = (R) (spread ? call(combiner, values) : call(combiner, (Object) values));
                        } catch (Throwable e) {
                            Preconditions2.throwIfFatal(e);
                            // A failing combiner ends the whole output with that error and
                            // disposes the other sources.
                            parent.error(e);
                            return;
                        }
                        parent.next(result);
                    }));
                }
                // With no sources the output completes at once; a source that completes without
                // any item counts as done, and once every source is done the output completes.
                parent.checkEmpty();
            }
        };
    }

    public static <T1, T2, R> Observable2<R> zip(Publisher<? extends T1> first, Publisher<? extends T2> second, Object zipper) {
        // The two-source form passes the paired items as two arguments; the Iterable form passes
        // one Object[].
        return zipArray(Arrays.asList(first, second), zipper, true);
    }

    public static <T, R> Observable2<R> zip(Iterable<? extends Publisher<? extends T>> sources, Object zipper) {
        List<Publisher<?>> list = new ArrayList<>();
        for (Publisher<? extends T> source : sources) {
            list.add(source);
        }
        return zipArray(list, zipper, false);
    }

    private static <R> Observable2<R> zipArray(List<? extends Publisher<?>> sources, Object zipper, boolean spread) {
        return new Observable2<R>() {
            @Override
            public void subscribeActual(Observer3<? super R> observer) {
                int n = sources.size();
                // One queue per source holds items until every source has one, so fast sources are
                // buffered without limit.
                List<java.util.ArrayDeque<Object>> queues = new ArrayList<>();
                for (int i = 0; i < n; i++) {
                    queues.add(new java.util.ArrayDeque<>());
                }
                // Marks the sources that have completed, read together with their queues under the
                // same lock.
                boolean[] finished = new boolean[n];
                CompositeObserver<R> parent = new CompositeObserver<>(observer, n);
                // The first innerDone call completes the output, since once any source has run out
                // no more tuples can form.
                parent.completeOnFirst = true;
                observer.onSubscribe(parent);
                for (int i = 0; i < n; i++) {
                    // The inner observer is built directly, not through parent.inner, so that its
                    // onComplete can be overridden.
                    int index = i;
                    ((Publisher<Object>) sources.get(i)).subscribe(parent.new Inner(item -> {
                        Object[] values;
                        boolean end = false;
                        // The queues are changed and read under one lock, so items arriving at the
                        // same time cannot split a tuple.
                        synchronized (queues) {
                            queues.get(index).add(item);
                            for (java.util.ArrayDeque<Object> q : queues) {
                                if (q.isEmpty()) {
                                    return;
                                }
                            }
                            // Takes one item from each queue, the oldest first.
                            values = new Object[n];
                            for (int k = 0; k < n; k++) {
                                values[k] = queues.get(k).poll();
                                // The output ends when a source that has completed is left with an
                                // empty queue; for example, A emits 1 and 2 and completes, then
                                // B's a gives (1, a) and B's b gives (2, b), after which A is
                                // empty and the output completes.
                                end |= finished[k] && queues.get(k).isEmpty();
                            }
                        }
                        R result;
                        try {
                            result = (R) (spread ? call(zipper, values) : call(zipper, (Object) values));
                        } catch (Throwable e) {
                            Preconditions2.throwIfFatal(e);
                            parent.error(e);
                            return;
                        }
                        parent.next(result);
                        if (end) {
                            parent.innerDone();
                        }
                    }) {
                        @Override
                        public void onComplete() {
                            // A completed source ends the output at once only when its queue is
                            // empty; otherwise its buffered items still pair up first and the
                            // check in the item handler ends the output later.
                            boolean empty;
                            synchronized (queues) {
                                finished[index] = true;
                                empty = queues.get(index).isEmpty();
                            }
                            if (empty) {
                                super.onComplete();
                            }
                        }
                    });
                }
            }
        };
    }

    public static <T> Observable2<T> wrap(Publisher<T> source) {
        // An Observable2 is returned as it is, so wrapping never stacks adapters.
        if (source instanceof Observable2) {
            return (Observable2<T>) source;
        }
        return new Observable2<T>() {
            @Override
            public void subscribeActual(Observer3<? super T> observer) {
                source.subscribe(observer);
            }
        };
    }

    public static <T> Observable2<T> fromSource(Publisher<T> source) {
        return wrap(source);
    }

    // ---- subscribing

    public final Disposable subscribe() {
        return subscribe(null, null, null);
    }

    public final Disposable subscribeSilently() {
        // The empty error callback means errors are dropped instead of going to
        // Preconditions2.onError.
        return subscribe(null, (java.util.function.Consumer<Throwable>) e -> { }, null);
    }

    public final Disposable subscribe(Object onNext) {
        return subscribe(onNext, null, null);
    }

    public final Disposable subscribe(Object onNext, Object onError) {
        return subscribe(onNext, onError, null);
    }

    /**
     * Subscribes with callbacks (any of them may be null); an error without a callback goes to
     * {@link Preconditions2#onError}. Disposing the result ends the subscription.
     */
    public final Disposable subscribe(Object onNext, Object onError, Object onComplete) {
        // The returned disposable is the observer itself, which holds the upstream subscription.
        LambdaObserver<T> observer = new LambdaObserver<>(onNext, onError, onComplete);
        subscribe(observer);
        return observer;
    }

    // ---- operators

    public final <R> Observable2<R> map(Object mapper) {
        Observable2<T> source = this;
        return new Observable2<R>() {
            @Override
            public void subscribeActual(Observer3<? super R> observer) {
                source.subscribe(new ForwardingObserver<T, R>(observer) {
                    @Override
                    public void onNext(T t) {
                        // After fail or termination, items that still arrive are ignored.
                        if (done) {
                            return;
                        }
                        R result;
                        try {
                            // A null result counts as a failure and ends the stream.
                            result = (R) Preconditions2.checkNotNull(call(mapper, t), "The mapper function returned a null value.");
                        } catch (Throwable e) {
                            // fail disposes the upstream and then signals the error, so no later
                            // item reaches the mapper.
                            fail(e);
                            return;
                        }
                        downstream.onNext(result);
                    }
                });
            }
        };
    }

    public final Observable2<T> filter(Object predicate) {
        Observable2<T> source = this;
        return new Observable2<T>() {
            @Override
            public void subscribeActual(Observer3<? super T> observer) {
                source.subscribe(new ForwardingObserver<T, T>(observer) {
                    @Override
                    public void onNext(T t) {
                        if (done) {
                            return;
                        }
                        boolean pass;
                        try {
                            // The predicate is called through test, so its result must be a
                            // Boolean.
                            pass = test(predicate, t);
                        } catch (Throwable e) {
                            fail(e);
                            return;
                        }
                        if (pass) {
                            downstream.onNext(t);
                        }
                    }
                });
            }
        };
    }

    /** Drops items equal to the one before. */
    public final Observable2<T> distinctUntilChanged() {
        Observable2<T> source = this;
        return new Observable2<T>() {
            @Override
            public void subscribeActual(Observer3<? super T> observer) {
                source.subscribe(new ForwardingObserver<T, T>(observer) {
                    boolean hasLast;
                    T last;

                    @Override
                    public void onNext(T t) {
                        if (done) {
                            return;
                        }
                        // The hasLast flag lets the first item pass even when it is null; for
                        // example, 1, 1, 2, 1 gives 1, 2, 1.
                        if (hasLast && Objects2.areEqual(last, t)) {
                            return;
                        }
                        hasLast = true;
                        last = t;
                        downstream.onNext(t);
                    }
                });
            }
        };
    }

    /** Emits at most {@code count} items, then completes. */
    public final Observable2<T> take(long count) {
        // The counter is a field of the observer made for each subscription, so each observer gets
        // its own count.
        Observable2<T> source = this;
        return new Observable2<T>() {
            @Override
            public void subscribeActual(Observer3<? super T> observer) {
                source.subscribe(new ForwardingObserver<T, T>(observer) {
                    // Items left to emit; for take(2) with a, b, c: a leaves 1, b leaves 0 and
                    // triggers completion, and c is ignored.
                    long remaining = count;

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // take(0) completes right at subscription and disposes the upstream before
                        // any item.
                        if (remaining == 0 && !done) {
                            done = true;
                            upstream.dispose();
                            downstream.onComplete();
                        }
                    }

                    @Override
                    public void onNext(T t) {
                        // Compares before decrementing, so an item after the limit is dropped;
                        // with a negative count no item passes, and nothing is sent until the
                        // upstream terminates.
                        if (done || remaining-- <= 0) {
                            return;
                        }
                        downstream.onNext(t);
                        if (remaining == 0 && !done) {
                            done = true;
                            upstream.dispose();
                            downstream.onComplete();
                        }
                    }
                });
            }
        };
    }

    /**
     * The value goes out first; it is checked for null by just when the stream is built.
     */
    public final Observable2<T> startWith(T value) {
        return concat(just(value), this);
    }

    public final Observable2<T> mergeWith(Publisher<? extends T> other) {
        return merge(this, other);
    }

    /** Applies {@code transformer} to this stream and returns its result. */
    public final <R> Observable2<R> compose(Object transformer) {
        // The transformer runs once, when the stream is built, with this stream as its argument;
        // its result must be a Publisher.
        return wrap((Publisher<R>) call(transformer, this));
    }

    /** Merges the streams that {@code mapper} makes of each item. */
    public final <R> Observable2<R> flatMap(Object mapper) {
        Observable2<T> source = this;
        return new Observable2<R>() {
            @Override
            public void subscribeActual(Observer3<? super R> observer) {
                // The count starts at 1 for the outer source; the output completes when it and
                // every inner stream are done.
                CompositeObserver<R> parent = new CompositeObserver<>(observer, 1);
                observer.onSubscribe(parent);
                source.subscribe(parent.inner(item -> {
                    Publisher<R> inner;
                    try {
                        inner = (Publisher<R>) Preconditions2.checkNotNull(call(mapper, item), "The mapper returned a null ObservableSource");
                    } catch (Throwable e) {
                        Preconditions2.throwIfFatal(e);
                        parent.error(e);
                        return;
                    }
                    // Each inner stream adds one before it is subscribed; with two items and then
                    // outer completion the count goes 1, 2, 3, and back down to 0 as the three
                    // complete.
                    parent.active.incrementAndGet();
                    // Inner items go straight to parent.next, so items of different inner streams
                    // interleave.
                    inner.subscribe(parent.inner(parent::next));
                }));
            }
        };
    }

    /** {@link #concatMap(Object)} for a mapper given as a lambda. */
    public final <R> Observable2<R> concatMap(Function<? super T, ? extends Publisher<? extends R>> mapper) {
        // The cast to Object selects the other overload, so this does not call itself.
        return concatMap((Object) mapper);
    }

    /** Mirrors, one after another, the streams that {@code mapper} makes of each item. */
    public final <R> Observable2<R> concatMap(Object mapper) {
        Observable2<T> source = this;
        return new Observable2<R>() {
            @Override
            public void subscribeActual(Observer3<? super R> observer) {
                // The parent serves as the downstream's disposable and as the upstream observer.
                ConcatMapObserver<T, R> parent = new ConcatMapObserver<>(observer, mapper);
                observer.onSubscribe(parent);
                source.subscribe(parent);
            }
        };
    }

    /** Mirrors the stream that {@code mapper} makes of the latest item, dropping the one before. */
    public final <R> Observable2<R> switchMap(Object mapper) {
        Observable2<T> source = this;
        return new Observable2<R>() {
            @Override
            public void subscribeActual(Observer3<? super R> observer) {
                CompositeObserver<R> parent = new CompositeObserver<>(observer, 1);
                // Holds the inner observer of the latest item, so the next item can cancel it.
                AtomicReference<Disposable> current = new AtomicReference<>();
                // Tags each inner stream; only the one whose tag matches the current value may
                // emit.
                AtomicInteger generation = new AtomicInteger();
                observer.onSubscribe(parent);
                source.subscribe(parent.inner(item -> {
                    Publisher<R> inner;
                    try {
                        inner = (Publisher<R>) Preconditions2.checkNotNull(call(mapper, item), "The mapper returned a null ObservableSource");
                    } catch (Throwable e) {
                        Preconditions2.throwIfFatal(e);
                        parent.error(e);
                        return;
                    }
                    // The new tag is taken first, so from here on items of the previous inner
                    // stream are ignored.
                    int id = generation.incrementAndGet();
                    Disposable previous = current.getAndSet(null);
                    // remove disposes the previous inner and reports whether it was still running;
                    // only then is its share of the count released here, since a completed one
                    // already released it.
                    if (previous != null && parent.remove(previous)) {
                        parent.innerDone();
                    }
                    parent.active.incrementAndGet();
                    CompositeObserver<R>.Inner innerObserver = parent.inner(value -> {
                        // Items of an older inner stream that arrive late are dropped: after A
                        // gets tag 1 and B gets tag 2, a late value of A is checked against 2 and
                        // dropped.
                        if (generation.get() == id) {
                            parent.next(value);
                        }
                    });
                    current.set(innerObserver);
                    inner.subscribe(innerObserver);
                }));
            }
        };
    }

    /** Delivers the signals on {@code scheduler}, in order. */
    public final Observable2<T> observeOn(Object scheduler) {
        Observable2<T> source = this;
        return new Observable2<T>() {
            @Override
            public void subscribeActual(Observer3<? super T> observer) {
                // A new worker per subscription, so each observer gets its own ordered delivery.
                Worker worker = ((Scheduler) scheduler).createWorker();
                // onSubscribe passes through on the subscribing thread; only items and terminal
                // signals move to the worker.
                source.subscribe(new ObserveOnObserver<>(observer, worker));
            }
        };
    }

    /** Subscribes to this stream on {@code scheduler}. */
    public final Observable2<T> subscribeOn(Object scheduler) {
        Observable2<T> source = this;
        return new Observable2<T>() {
            @Override
            public void subscribeActual(Observer3<? super T> observer) {
                AtomicReference<Disposable> task = new AtomicReference<>();
                // This observer is handed to the downstream before the upstream exists, so the
                // upstream subscription may arrive later on the scheduler's thread.
                ForwardingObserver<T, T> parent = new ForwardingObserver<T, T>(observer) {
                    @Override
                    public void onNext(T t) {
                        downstream.onNext(t);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        upstream = d;
                        // If the downstream disposed before the upstream subscribed, the upstream
                        // subscription is cancelled as soon as it arrives.
                        if (disposed) {
                            d.dispose();
                        }
                    }

                    // Disposing also cancels the scheduled subscription if it has not run yet.
                    @Override
                    public void dispose() {
                        super.dispose();
                        DisposableHelper.dispose(task);
                    }
                };
                // The downstream gets its disposable at once, on the calling thread, before the
                // source is subscribed.
                observer.onSubscribe(parent);
                // The source is subscribed on the scheduler, so its subscribeActual runs there.
                DisposableHelper.setOnce(task, ((Scheduler) scheduler).scheduleDirect(() -> source.subscribe(parent)));
            }
        };
    }

    /** Shifts each signal by {@code delayMillis} milliseconds, keeping their order. */
    public final Observable2<T> delay(long delayMillis) {
        Observable2<T> source = this;
        return new Observable2<T>() {
            @Override
            public void subscribeActual(Observer3<? super T> observer) {
                // One single-threaded timer per subscription, so the delayed signals run one at a
                // time in the order they came; items at 0 and 10 ms with a 100 ms delay go out at
                // about 100 and 110 ms.
                java.util.concurrent.ScheduledExecutorService timer = java.util.concurrent.Executors.newSingleThreadScheduledExecutor();
                source.subscribe(new ForwardingObserver<T, T>(observer) {
                    @Override
                    public void onNext(T t) {
                        timer.schedule(() -> {
                            if (!disposed) {
                                downstream.onNext(t);
                            }
                        }, delayMillis, TimeUnit.MILLISECONDS);
                    }

                    @Override
                    public void onError(Throwable e) {
                        timer.schedule(() -> {
                            if (!disposed) {
                                super.onError(e);
                            }
                            // The timer thread is stopped once the terminal signal has run.
                            timer.shutdown();
                        }, delayMillis, TimeUnit.MILLISECONDS);
                    }

                    @Override
                    public void onComplete() {
                        timer.schedule(() -> {
                            if (!disposed) {
                                super.onComplete();
                            }
                            timer.shutdown();
                        }, delayMillis, TimeUnit.MILLISECONDS);
                    }

                    @Override
                    public void dispose() {
                        // Disposing stops the timer at once, dropping any signal still waiting.
                        super.dispose();
                        timer.shutdownNow();
                    }
                });
            }
        };
    }

    /** Shares one subscription to this stream among all current observers. */
    public final Observable2<T> share() {
        // No buffer, and the upstream is connected only while at least one observer is subscribed.
        return replay(0).refCount();
    }

    /** A connectable stream that replays every item to late observers. */
    public final ConnectableStream<T> replay() {
        // Integer.MAX_VALUE as the limit means the buffer in practice keeps every item.
        return replay(Integer.MAX_VALUE);
    }

    /**
     * Each call makes a new ConnectableStream with its own buffer and connection.
     */
    final ConnectableStream<T> replay(int bufferSize) {
        return new ConnectableStream<>(this, bufferSize);
    }

    /** Drops items equal to the one before, as told by {@code comparer} (two arguments, true when equal). */
    public final Observable2<T> distinctUntilChanged(Object comparer) {
        Observable2<T> source = this;
        return new Observable2<T>() {
            @Override
            public void subscribeActual(Observer3<? super T> observer) {
                source.subscribe(new ForwardingObserver<T, T>(observer) {
                    boolean hasLast;
                    T last;

                    @Override
                    public void onNext(T t) {
                        if (done) {
                            return;
                        }
                        boolean same;
                        try {
                            // The comparer is called with the previous item and then the current
                            // one, and only once a previous item exists.
                            same = hasLast && (Boolean) call(comparer, last, t);
                        } catch (Throwable e) {
                            fail(e);
                            return;
                        }
                        // The last item is updated even when the item is dropped, so each item is
                        // compared with the one right before it; with a comparer that holds for
                        // values 1 apart, 1, 2, 3 gives only 1.
                        hasLast = true;
                        last = t;
                        if (!same) {
                            downstream.onNext(t);
                        }
                    }
                });
            }
        };
    }

    public final Observable2<T> skipRepeats() {
        return distinctUntilChanged();
    }

    public final Observable2<T> select(Object predicate) {
        return filter(predicate);
    }

    /**
     * Items that are not instances of type are dropped; the cast to the element type is unchecked.
     */
    public final <U> Observable2<U> ofType(Class<U> type) {
        return (Observable2<U>) filter((java.util.function.Predicate<Object>) type::isInstance);
    }

    /** Calls {@code onNext} (one argument) with each item before passing it on. */
    public final Observable2<T> doOnNext(Object onNext) {
        // Goes through map, so an exception from onNext ends the stream, and items pass on
        // unchanged.
        return map((java.util.function.Function<Object, Object>) item -> {
            call(onNext, item);
            return item;
        });
    }

    public final Observable2<T> withDelay(long delayMillis) {
        return delay(delayMillis);
    }

    public final Observable2<T> startWithValue(T value) {
        return startWith(value);
    }

    /** Drops all items and passes on only the end of the stream. */
    public final Observable2<T> ignoreElements() {
        // Every item fails the filter, so only the error or completion comes through.
        return filter((java.util.function.Predicate<Object>) item -> false);
    }

    /**
     * Returns a different Observable2 that passes the observer straight to this one, adding no
     * behavior.
     */
    public final Observable2<T> hide() {
        Observable2<T> source = this;
        return new Observable2<T>() {
            @Override
            public void subscribeActual(Observer3<? super T> observer) {
                source.subscribe(observer);
            }
        };
    }

    /** Emits {@code value} if the stream completes without items. */
    public final Observable2<T> defaultIfEmpty(T value) {
        Observable2<T> source = this;
        return new Observable2<T>() {
            @Override
            public void subscribeActual(Observer3<? super T> observer) {
                source.subscribe(new ForwardingObserver<T, T>(observer) {
                    // Set per subscription and cleared by the first item.
                    boolean empty = true;

                    @Override
                    public void onNext(T t) {
                        empty = false;
                        downstream.onNext(t);
                    }

                    @Override
                    public void onComplete() {
                        // After an error, done is set, so the default value is not sent on a later
                        // completion.
                        if (!done && empty) {
                            downstream.onNext(value);
                        }
                        super.onComplete();
                    }
                });
            }
        };
    }

    /** Ends the stream with {@code value} instead of an error. */
    public final Observable2<T> onErrorReturnItem(T value) {
        Observable2<T> source = this;
        return new Observable2<T>() {
            @Override
            public void subscribeActual(Observer3<? super T> observer) {
                source.subscribe(new ForwardingObserver<T, T>(observer) {
                    @Override
                    public void onNext(T t) {
                        downstream.onNext(t);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // An error after termination is reported to Preconditions2.onError and not
                        // passed downstream.
                        if (done) {
                            Preconditions2.onError(e);
                            return;
                        }
                        // The replacement value is followed by completion, so the downstream sees
                        // a normal end.
                        downstream.onNext(value);
                        super.onComplete();
                    }
                });
            }
        };
    }

    /** Mirrors this stream until {@code other} emits an item or completes. */
    public final Observable2<T> takeUntil(Publisher<?> other) {
        Observable2<T> source = this;
        return new Observable2<T>() {
            @Override
            public void subscribeActual(Observer3<? super T> observer) {
                CompositeObserver<T> parent = new CompositeObserver<>(observer, 1);
                // Any innerDone call ends the output, whether it comes from other or from the
                // source completing.
                parent.completeOnFirst = true;
                observer.onSubscribe(parent);
                ((Publisher<Object>) other).subscribe(parent.inner(item -> parent.innerDone()));
                // other is subscribed first, so if it emits at once the output completes before
                // any item of this stream; an error from either side ends the output with that
                // error.
                source.subscribe(parent.inner(parent::next));
            }
        };
    }

    public final <R> Observable2<R> switchMapWith(Object mapper) {
        return switchMap(mapper);
    }

    /** Multicasts to the current observers while connected; late observers get no earlier items. */
    public final ConnectableStream<T> publish() {
        return replay(0);
    }

    /** Subscribes once, on the first observer, and replays every item to all observers. */
    public final Observable2<T> cache() {
        // Connects on the first subscriber and never disconnects, so later subscribers are
        // replayed every item.
        return replay().autoConnect();
    }

    /** Shares one subscription and replays the latest item to late observers. */
    public final Observable2<T> shareReplay() {
        // One buffered item: a new subscriber gets the most recent item while the connection is
        // up; when the last subscriber leaves, the buffer is cleared.
        return replay(1).refCount();
    }

    /** The first item only. */
    public final Observable2<T> firstElement() {
        // An empty source gives an empty result, not an error.
        return take(1);
    }

    /**
     * Waits on the calling thread for the first item, then ends the subscription and returns it.
     * An error is rethrown; a stream that completes without an item throws NoSuchElementException.
     */
    public final T blockingFirst() {
        // Counted down by whichever comes first: the first item, an error or completion.
        java.util.concurrent.CountDownLatch done = new java.util.concurrent.CountDownLatch(1);
        AtomicReference<T> item = new AtomicReference<>();
        AtomicReference<Throwable> failure = new AtomicReference<>();
        AtomicReference<Disposable> upstream = new AtomicReference<>();
        subscribe(new Observer3<T>() {
            @Override
            public void onSubscribe(Disposable d) {
                upstream.set(d);
            }

            @Override
            public void onNext(T t) {
                // Only the first item is kept; items arriving after the count reached zero are
                // ignored.
                if (done.getCount() != 0) {
                    item.set(t);
                    done.countDown();
                    // The upstream is stopped once the item is in; the null check covers an item
                    // that arrives before onSubscribe stored the disposable.
                    Disposable d = upstream.get();
                    if (d != null) {
                        d.dispose();
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                if (done.getCount() != 0) {
                    failure.set(e);
                    done.countDown();
                }
            }

            @Override
            public void onComplete() {
                // Also runs after an item, when the count is already zero and counting down again
                // has no effect.
                done.countDown();
            }
        });
        try {
            done.await();
        } catch (InterruptedException e) {
            // Stops the upstream, restores the thread's interrupt flag and fails with an unchecked
            // exception.
            Disposable d = upstream.get();
            if (d != null) {
                d.dispose();
            }
            Thread.currentThread().interrupt();
            throw new IllegalStateException(e);
        }
        Throwable error = failure.get();
        if (error instanceof RuntimeException) {
            throw (RuntimeException) error;
        } else if (error instanceof Error) {
            throw (Error) error;
        } else if (error != null) {
            throw new RuntimeException(error);
        }
        // Items are never null in these streams, so a null here means the stream completed without
        // one.
        if (item.get() == null) {
            throw new java.util.NoSuchElementException();
        }
        return item.get();
    }

    public final Disposable subscribeForever() {
        return subscribe();
    }

    public final Disposable forEach(Object onNext) {
        return subscribe(onNext);
    }

    /**
     * The same observer is returned, so the caller can keep the typed observer it passed in.
     */
    public final <O extends Observer3<? super T>> O subscribeWith(O observer) {
        subscribe(observer);
        return observer;
    }

    /** Same as {@link #map}. */
    public final <R> Observable2<R> h(Object mapper) {
        return map(mapper);
    }

    /** Same as {@link #filter}. */
    public final Observable2<T> a(Object predicate) {
        return filter(predicate);
    }

    public final <R> Observable2<R> extract(Object mapper) {
        return map(mapper);
    }

    public final <R> Observable2<R> transform(Object transformer) {
        return compose(transformer);
    }

    public final Observable2<T> toObservable() {
        return this;
    }

    /** Emits the first item, then each result of {@code accumulator} (two arguments) of the last result and the next item. */
    public final Observable2<T> scan(Object accumulator) {
        Observable2<T> source = this;
        return new Observable2<T>() {
            @Override
            public void subscribeActual(Observer3<? super T> observer) {
                source.subscribe(new ForwardingObserver<T, T>(observer) {
                    boolean hasValue;
                    T value;

                    @Override
                    public void onNext(T t) {
                        if (done) {
                            return;
                        }
                        // The first item goes out as it is; each later one is combined with the
                        // last result, so a summing accumulator turns 1, 2, 3 into 1, 3, 6.
                        if (hasValue) {
                            try {
                                // The accumulator gets the last result first and the new item
                                // second; a null result ends the stream with an error.
                                t = (T) Preconditions2.checkNotNull(call(accumulator, value, t), "The accumulator returned a null value");
                            } catch (Throwable e) {
                                fail(e);
                                return;
                            }
                        }
                        hasValue = true;
                        value = t;
                        downstream.onNext(t);
                    }
                });
            }
        };
    }

    public static <T> Observable2<T> justWith(T first, T second) {
        return fromArray(first, second);
    }

    // ---- building blocks

    /** A subscription that only records its disposal. */
    static class ScalarDisposable extends AtomicBoolean implements Disposable {
        /**
         * The flag lives in an AtomicBoolean, so a dispose made on one thread is seen by checks on
         * another.
         */
        @Override
        public void dispose() {
            set(true);
        }

        @Override
        public boolean isDisposed() {
            return get();
        }
    }

    /** Forwards all signals; subclasses change {@link #onNext}. */
    abstract static class ForwardingObserver<T, R> implements Observer3<T>, Disposable {
        /**
         * Subclasses send their items here; terminal signals are sent by onError and onComplete
         * here.
         */
        final Observer3<? super R> downstream;
        Disposable upstream;
        boolean done;
        volatile boolean disposed;

        ForwardingObserver(Observer3<? super R> downstream) {
            this.downstream = downstream;
        }

        @Override
        public void onSubscribe(Disposable d) {
            // The upstream is accepted only when validate approves; the downstream then receives
            // this observer as its disposable, so its dispose reaches the upstream through it.
            if (DisposableHelper.validate(upstream, d)) {
                upstream = d;
                downstream.onSubscribe(this);
            }
        }

        /**
         * Needs onSubscribe to have run first; the upstream is disposed before the error is
         * signalled, so no more items arrive.
         */
        void fail(Throwable e) {
            Preconditions2.throwIfFatal(e);
            upstream.dispose();
            onError(e);
        }

        @Override
        public void onError(Throwable e) {
            // The downstream gets at most one terminal signal; a later error goes to
            // Preconditions2.onError instead.
            if (done) {
                Preconditions2.onError(e);
                return;
            }
            done = true;
            downstream.onError(e);
        }

        @Override
        public void onComplete() {
            // A second completion, or a completion after an error, is ignored.
            if (done) {
                return;
            }
            done = true;
            downstream.onComplete();
        }

        @Override
        public void dispose() {
            // The flag is set first; the null check allows dispose before any upstream has been
            // set, as in subscribeOn.
            disposed = true;
            if (upstream != null) {
                upstream.dispose();
            }
        }

        @Override
        public boolean isDisposed() {
            return disposed;
        }
    }

    /** Calls the callbacks given to {@link #subscribe(Object, Object, Object)}. */
    static final class LambdaObserver<T> extends AtomicReference<Disposable> implements Observer3<T>, Disposable {
        /**
         * Each callback may be null or any single-method function; call invokes it.
         */
        final Object onNext;
        final Object onError;
        final Object onComplete;

        LambdaObserver(Object onNext, Object onError, Object onComplete) {
            this.onNext = onNext;
            this.onError = onError;
            this.onComplete = onComplete;
        }

        @Override
        public void onSubscribe(Disposable d) {
            // The upstream is stored in this reference, which dispose and isDisposed read.
            DisposableHelper.setOnce(this, d);
        }

        @Override
        public void onNext(T t) {
            // Items after disposal or termination, or with no onNext callback, are skipped.
            if (isDisposed() || onNext == null) {
                return;
            }
            try {
                call(onNext, t);
            } catch (Throwable e) {
                // A failing onNext callback cancels the upstream and is then handled like a stream
                // error.
                Preconditions2.throwIfFatal(e);
                get().dispose();
                onError(e);
            }
        }

        @Override
        public void onError(Throwable e) {
            if (isDisposed()) {
                Preconditions2.onError(e);
                return;
            }
            // Marked disposed before the callback, so any signal arriving afterwards is ignored.
            lazySet(DisposableHelper.DISPOSED);
            if (onError == null) {
                Preconditions2.onError(e);
                return;
            }
            try {
                // An exception from the error callback cannot go downstream, so it is reported to
                // Preconditions2.onError.
                call(onError, e);
            } catch (Throwable inner) {
                Preconditions2.throwIfFatal(inner);
                Preconditions2.onError(inner);
            }
        }

        @Override
        public void onComplete() {
            if (isDisposed()) {
                return;
            }
            lazySet(DisposableHelper.DISPOSED);
            if (onComplete == null) {
                return;
            }
            try {
                // A Runnable is run directly; any other object must be a zero-argument function.
                if (onComplete instanceof Runnable) {
                    ((Runnable) onComplete).run();
                } else {
                    call(onComplete);
                }
            } catch (Throwable e) {
                Preconditions2.throwIfFatal(e);
                Preconditions2.onError(e);
            }
        }

        @Override
        public void dispose() {
            DisposableHelper.dispose(this);
        }

        @Override
        public boolean isDisposed() {
            return get() == DisposableHelper.DISPOSED;
        }
    }

    /** Gathers several upstreams into one downstream: items serialized, first error ends all, completes when all are done. */
    static final class CompositeObserver<R> implements Disposable {
        final Observer3<? super R> downstream;
        /**
         * Counts the sources not yet done; the output completes when it reaches zero.
         */
        final AtomicInteger active;
        /**
         * The live inner subscriptions, guarded by this object's lock, so dispose can cancel them
         * all.
         */
        final List<Disposable> inners = new ArrayList<>();
        /**
         * When set, the first innerDone completes the output whatever the count.
         */
        boolean completeOnFirst;
        boolean done;
        volatile boolean disposed;

        CompositeObserver(Observer3<? super R> downstream, int sources) {
            this.downstream = downstream;
            this.active = new AtomicInteger(sources);
        }

        Inner inner(java.util.function.Consumer<Object> onItem) {
            return new Inner(onItem);
        }

        /**
         * Synchronized so that items from sources on different threads reach the downstream one at
         * a time.
         */
        synchronized void next(Object value) {
            if (!done && !disposed) {
                downstream.onNext((R) value);
            }
        }

        synchronized void error(Throwable e) {
            if (done || disposed) {
                Preconditions2.onError(e);
                return;
            }
            // done is set before disposing, so completions triggered by the disposal are not sent
            // as well.
            done = true;
            // dispose takes this object's lock again; the lock is reentrant, so calling it here
            // does not block.
            dispose();
            downstream.onError(e);
        }

        synchronized void innerDone() {
            // With two sources the count goes 2, 1, 0, and the output completes at 0.
            if (active.decrementAndGet() == 0 || completeOnFirst) {
                if (!done && !disposed) {
                    done = true;
                    dispose();
                    downstream.onComplete();
                }
            }
        }

        /**
         * Used when there may be no sources: the count is raised so that innerDone brings it back
         * to 0 and completes; with any live source it does nothing.
         */
        void checkEmpty() {
            if (active.get() == 0) {
                active.incrementAndGet();
                innerDone();
            }
        }

        /**
         * Reports whether d was still registered, so the caller releases its share of the count
         * only once.
         */
        synchronized boolean remove(Disposable d) {
            d.dispose();
            return inners.remove(d);
        }

        @Override
        public void dispose() {
            List<Disposable> all;
            // The inners are copied and cleared under the lock and disposed outside it, so their
            // dispose code does not run while the lock is held.
            synchronized (this) {
                disposed = true;
                all = new ArrayList<>(inners);
                inners.clear();
            }
            for (Disposable d : all) {
                d.dispose();
            }
        }

        @Override
        public boolean isDisposed() {
            return disposed;
        }

        /**
         * The reference holds this source's subscription; it reads as disposed once dispose has
         * run.
         */
        class Inner extends AtomicReference<Disposable> implements Observer3<Object>, Disposable {
            final java.util.function.Consumer<Object> onItem;

            Inner(java.util.function.Consumer<Object> onItem) {
                this.onItem = onItem;
            }

            @Override
            public void onSubscribe(Disposable d) {
                boolean add;
                // Registration and the disposal check share the parent's lock, so an inner that
                // arrives after disposal is not added.
                synchronized (CompositeObserver.this) {
                    add = !disposed;
                    if (add) {
                        inners.add(this);
                    }
                }
                DisposableHelper.setOnce(this, d);
                // A source subscribed after the parent was disposed is cancelled as soon as its
                // subscription is stored.
                if (!add) {
                    dispose();
                }
            }

            @Override
            public void onNext(Object t) {
                // Items arriving after this inner was disposed are dropped.
                if (!isDisposed()) {
                    onItem.accept(t);
                }
            }

            @Override
            public void onError(Throwable e) {
                // An error from any source ends the whole output.
                error(e);
            }

            @Override
            public void onComplete() {
                boolean removed;
                synchronized (CompositeObserver.this) {
                    // Only an inner still registered counts its completion; one already removed by
                    // remove or by dispose does not call innerDone again.
                    removed = inners.remove(this);
                }
                if (removed) {
                    innerDone();
                }
            }

            @Override
            public void dispose() {
                DisposableHelper.dispose(this);
            }

            @Override
            public boolean isDisposed() {
                return get() == DisposableHelper.DISPOSED;
            }
        }
    }

    /** Queues the items and subscribes to the stream made of each only once the one before completed. */
    static final class ConcatMapObserver<T, R> implements Observer3<T>, Disposable {
        final Observer3<? super R> downstream;
        final Object mapper;
        /**
         * Items wait here, guarded by this object's lock, while an inner stream is running.
         */
        final java.util.ArrayDeque<T> queue = new java.util.ArrayDeque<>();
        final AtomicReference<Disposable> upstream = new AtomicReference<>();
        final AtomicReference<Disposable> inner = new AtomicReference<>();
        /**
         * True while an inner stream runs; the next item is taken only after it completes.
         */
        boolean active;
        boolean done;
        volatile boolean disposed;

        ConcatMapObserver(Observer3<? super R> downstream, Object mapper) {
            this.downstream = downstream;
            this.mapper = mapper;
        }

        @Override
        public void onSubscribe(Disposable d) {
            // The upstream reference is separate from the current inner stream's, so dispose can
            // cancel both.
            DisposableHelper.setOnce(upstream, d);
        }

        @Override
        public void onNext(T t) {
            synchronized (this) {
                // The item is queued under the lock and started by drain, which starts nothing
                // while another inner stream is running.
                queue.offer(t);
            }
            drain();
        }

        @Override
        public void onError(Throwable e) {
            // After disposal the error is reported to Preconditions2.onError, not sent downstream.
            if (disposed) {
                Preconditions2.onError(e);
                return;
            }
            // Disposing first cancels both the upstream and the running inner stream before the
            // error goes out.
            dispose();
            downstream.onError(e);
        }

        @Override
        public void onComplete() {
            synchronized (this) {
                // Completion waits until the queue is empty and no inner stream is running.
                done = true;
            }
            drain();
        }

        /** Counts drain calls, so that a source that completes at once loops here instead of nesting. */
        final java.util.concurrent.atomic.AtomicInteger wip = new java.util.concurrent.atomic.AtomicInteger();

        void drain() {
            // Only the caller that finds the count at zero runs the loop; other calls just add to
            // it. For example, if an inner stream completes inside next.subscribe, its drain finds
            // the count at 1 and returns, and the loop then runs drainOnce again to start the next
            // item.
            if (wip.getAndIncrement() != 0) {
                return;
            }
            do {
                drainOnce();
            } while (wip.decrementAndGet() != 0);
        }

        void drainOnce() {
            // Starts at most one inner stream per pass, and only when none is running.
            T item;
            synchronized (this) {
                if (active || disposed) {
                    return;
                }
                item = queue.poll();
                // The queue is empty; the output completes only if the upstream has completed, and
                // disposed is set so this happens once.
                if (item == null) {
                    if (!done) {
                        return;
                    }
                    disposed = true;
                } else {
                    active = true;
                }
            }
            if (item == null) {
                downstream.onComplete();
                return;
            }
            Publisher<R> next;
            try {
                // A mapper failure or null result ends the output through onError.
                next = (Publisher<R>) Preconditions2.checkNotNull(call(mapper, item), "The mapper returned a null ObservableSource");
            } catch (Throwable e) {
                Preconditions2.throwIfFatal(e);
                onError(e);
                return;
            }
            next.subscribe(new Observer3<R>() {
                @Override
                public void onSubscribe(Disposable d) {
                    // Kept so dispose can cancel the running inner stream.
                    DisposableHelper.replace(inner, d);
                }

                @Override
                public void onNext(R value) {
                    if (!disposed) {
                        downstream.onNext(value);
                    }
                }

                @Override
                public void onError(Throwable e) {
                    ConcatMapObserver.this.onError(e);
                }

                @Override
                public void onComplete() {
                    synchronized (ConcatMapObserver.this) {
                        // Cleared under the lock before drain, so drain may start the next queued
                        // item.
                        active = false;
                    }
                    drain();
                }
            });
        }

        @Override
        public void dispose() {
            disposed = true;
            DisposableHelper.dispose(upstream);
            DisposableHelper.dispose(inner);
        }

        @Override
        public boolean isDisposed() {
            return disposed;
        }
    }

    /** Subscribes to a list of streams one after another. */
    static final class SequentialObserver<T> extends AtomicInteger implements Observer3<T>, Disposable {
        /**
         * The AtomicInteger it extends counts pending subscribeNext calls, as in
         * ConcatMapObserver.drain.
         */
        final Observer3<? super T> downstream;
        final List<? extends Publisher<? extends T>> sources;
        final AtomicReference<Disposable> current = new AtomicReference<>();
        int index;
        volatile boolean disposed;

        SequentialObserver(Observer3<? super T> downstream, List<? extends Publisher<? extends T>> sources) {
            this.downstream = downstream;
            this.sources = sources;
        }

        void subscribeNext() {
            // When sources complete synchronously, each completion only raises the count and the
            // loop subscribes the next one, instead of nesting one call per source.
            if (getAndIncrement() != 0) {
                return;
            }
            do {
                if (disposed) {
                    return;
                }
                // All sources have completed; index counts the sources already subscribed.
                if (index == sources.size()) {
                    downstream.onComplete();
                    return;
                }
                ((Publisher<T>) sources.get(index++)).subscribe(this);
            } while (decrementAndGet() != 0);
        }

        @Override
        public void onSubscribe(Disposable d) {
            // Each new source's subscription replaces the last, so dispose cancels the current
            // one.
            DisposableHelper.replace(current, d);
        }

        @Override
        public void onNext(T t) {
            downstream.onNext(t);
        }

        @Override
        public void onError(Throwable e) {
            // An error ends the output, and no further source is subscribed since the next one
            // starts only on completion.
            downstream.onError(e);
        }

        @Override
        public void onComplete() {
            // Completion of one source starts the next one, or completes the output after the
            // last.
            subscribeNext();
        }

        @Override
        public void dispose() {
            disposed = true;
            DisposableHelper.dispose(current);
        }

        @Override
        public boolean isDisposed() {
            return disposed;
        }
    }

    /** Hands each signal to a worker, which delivers them in order. */
    static final class ObserveOnObserver<T> extends ForwardingObserver<T, T> implements Runnable {
        final Worker worker;
        /**
         * Items waiting for the worker; terminal holds the Throwable, or Boolean.TRUE for
         * completion.
         */
        final java.util.concurrent.ConcurrentLinkedQueue<Object> queue = new java.util.concurrent.ConcurrentLinkedQueue<>();
        final AtomicInteger wip = new AtomicInteger();
        volatile Object terminal;

        ObserveOnObserver(Observer3<? super T> downstream, Worker worker) {
            super(downstream);
            this.worker = worker;
        }

        @Override
        public void onNext(T t) {
            if (done) {
                return;
            }
            queue.offer(t);
            schedule();
        }

        @Override
        public void onError(Throwable e) {
            if (done) {
                Preconditions2.onError(e);
                return;
            }
            done = true;
            // terminal is set before scheduling, so the worker sees it once the queue is empty.
            terminal = e;
            schedule();
        }

        @Override
        public void onComplete() {
            if (done) {
                return;
            }
            done = true;
            terminal = Boolean.TRUE;
            schedule();
        }

        void schedule() {
            // Only the call that moves the count from 0 to 1 schedules the worker; the others add
            // to the count the running loop reads.
            if (wip.getAndIncrement() == 0) {
                worker.schedule(this);
            }
        }

        @Override
        public void run() {
            // missed is the count this pass must account for; for example, if two items arrive
            // during the first pass the count is 3, the pass subtracts 1 to get 2, loops again,
            // subtracts 2 and stops.
            int missed = 1;
            for (;;) {
                Object item;
                while ((item = queue.poll()) != null) {
                    // After disposal the waiting items are dropped and the loop stops.
                    if (disposed) {
                        queue.clear();
                        return;
                    }
                    downstream.onNext((T) item);
                }
                Object end = terminal;
                // The terminal signal goes out only after every queued item, keeping the order in
                // which they came.
                if (end != null && queue.isEmpty() && !disposed) {
                    // Marked disposed so the terminal signal is delivered once.
                    disposed = true;
                    if (end instanceof Throwable) {
                        downstream.onError((Throwable) end);
                    } else {
                        downstream.onComplete();
                    }
                    worker.dispose();
                    return;
                }
                // Stops only when no signal arrived during the pass; otherwise it loops again.
                missed = wip.addAndGet(-missed);
                if (missed == 0) {
                    return;
                }
            }
        }

        @Override
        public void dispose() {
            super.dispose();
            // Disposing also stops the worker, so no scheduled pass runs afterwards.
            worker.dispose();
        }
    }

    /**
     * A stream that subscribes upstream once, on {@link #connect}, and hands the items to all its
     * observers; late observers get up to {@code bufferSize} earlier items.
     */
    public static final class ConnectableStream<T> extends Observable2<T> {
        final Observable2<T> source;
        final int bufferSize;
        /**
         * The last bufferSize items, replayed to each new observer; empty when bufferSize is 0.
         */
        final List<Object> buffer = new ArrayList<>();
        /**
         * Observers that are subscribed and not yet terminated; guarded by this object's lock.
         */
        final List<Observer3<? super T>> observers = new ArrayList<>();
        /**
         * The upstream subscription while connected, or null; refCount resets it to null.
         */
        Disposable connection;
        /**
         * The Throwable or Boolean.TRUE once upstream ended; later observers get the replay and
         * then this signal.
         */
        Object terminal;

        ConnectableStream(Observable2<T> source, int bufferSize) {
            this.source = source;
            this.bufferSize = bufferSize;
        }

        @Override
        public void subscribeActual(Observer3<? super T> observer) {
            // Disposing removes this observer from the list, so it gets no more live items.
            ScalarDisposable d = new ScalarDisposable() {
                @Override
                public void dispose() {
                    super.dispose();
                    synchronized (ConnectableStream.this) {
                        observers.remove(observer);
                    }
                }
            };
            observer.onSubscribe(d);
            List<Object> replay;
            Object end;
            // The replay is taken and the observer registered in one lock, the same one under
            // which connect buffers each item, so each item is either replayed or sent live, never
            // both.
            synchronized (this) {
                replay = new ArrayList<>(buffer);
                end = terminal;
                // After termination the observer is not registered; it gets the replay and then
                // the terminal signal.
                if (end == null) {
                    observers.add(observer);
                }
            }
            for (Object item : replay) {
                if (d.isDisposed()) {
                    return;
                }
                observer.onNext((T) item);
            }
            // Reached only when the stream had already ended when this observer subscribed.
            if (end instanceof Throwable) {
                observer.onError((Throwable) end);
            } else if (end != null) {
                observer.onComplete();
            }
        }

        /** Subscribes upstream if not yet done; the result ends that subscription. */
        public Disposable connect() {
            synchronized (this) {
                if (connection != null) {
                    return connection;
                }
                // A placeholder stored before subscribing, so a connect called again during
                // synchronous emission returns it instead of subscribing twice.
                ScalarDisposable pending = new ScalarDisposable();
                connection = pending;
                Disposable upstream = source.subscribe((java.util.function.Consumer<Object>) item -> {
                    List<Observer3<? super T>> targets;
                    synchronized (this) {
                        // With bufferSize 1, items a and b leave only b; with 0 nothing is kept.
                        if (bufferSize > 0) {
                            buffer.add(item);
                            if (buffer.size() > bufferSize) {
                                buffer.remove(0);
                            }
                        }
                        // Observers are copied under the lock and called outside it, so an
                        // observer may subscribe or dispose from inside onNext.
                        targets = new ArrayList<>(observers);
                    }
                    for (Observer3<? super T> o : targets) {
                        o.onNext((T) item);
                    }
                }, (java.util.function.Consumer<Throwable>) e -> finish(e), (Runnable) () -> finish(Boolean.TRUE));
                // If the connection was replaced during the subscribe, for example by refCount
                // releasing it, the new upstream is disposed at once.
                if (connection == pending) {
                    connection = upstream;
                } else {
                    upstream.dispose();
                }
                return upstream;
            }
        }

        private void finish(Object end) {
            List<Observer3<? super T>> targets;
            synchronized (this) {
                // Recorded so that observers subscribing later still get the terminal signal after
                // the replay.
                terminal = end;
                targets = new ArrayList<>(observers);
                observers.clear();
            }
            for (Observer3<? super T> o : targets) {
                if (end instanceof Throwable) {
                    o.onError((Throwable) end);
                } else {
                    o.onComplete();
                }
            }
        }

        /** Connects when the first observer subscribes. */
        public Observable2<T> autoConnect() {
            return autoConnect(1);
        }

        /** Connects when {@code count} observers have subscribed. */
        public Observable2<T> autoConnect(int count) {
            // Shared by all subscribers of the returned stream; connect runs when the count
            // reaches count, so with a count of 0 or less it never runs.
            AtomicInteger subscribed = new AtomicInteger();
            ConnectableStream<T> self = this;
            return new Observable2<T>() {
                @Override
                public void subscribeActual(Observer3<? super T> observer) {
                    self.subscribe(observer);
                    // Only the subscriber that brings the count to exactly count connects; the
                    // connection is not disposed through this stream.
                    if (subscribed.incrementAndGet() == count) {
                        self.connect();
                    }
                }
            };
        }

        /** Connects while at least one observer is subscribed. */
        public Observable2<T> refCount() {
            ConnectableStream<T> self = this;
            AtomicInteger count = new AtomicInteger();
            return new Observable2<T>() {
                @Override
                public void subscribeActual(Observer3<? super T> observer) {
                    ForwardingObserver<T, T> counted = new ForwardingObserver<T, T>(observer) {
                        // Makes sure each subscriber lowers the shared count once, even when both
                        // its downstream and its completion dispose it.
                        final AtomicBoolean released = new AtomicBoolean();

                        @Override
                        public void onNext(T t) {
                            downstream.onNext(t);
                        }

                        @Override
                        public void onComplete() {
                            // Releases this subscriber's share before passing on the completion.
                            dispose();
                            super.onComplete();
                        }

                        @Override
                        public void dispose() {
                            super.dispose();
                            // The last subscriber to leave ends the upstream subscription.
                            if (released.compareAndSet(false, true) && count.decrementAndGet() == 0) {
                                synchronized (self) {
                                    if (self.connection != null) {
                                        self.connection.dispose();
                                        self.connection = null;
                                        // Clearing the buffer and terminal lets the next
                                        // subscriber start a fresh connection with no stale items.
                                        self.buffer.clear();
                                        self.terminal = null;
                                    }
                                }
                            }
                        }
                    };
                    // Subscribed before connecting, so the first subscriber is registered to
                    // receive items the source emits synchronously on connect.
                    self.subscribe(counted);
                    // Only the subscriber that finds the count at 0 connects; for example A
                    // connects, B joins, A and B leave and disconnect it, and C connects again.
                    if (count.getAndIncrement() == 0) {
                        self.connect();
                    }
                }
            };
        }
    }
}
