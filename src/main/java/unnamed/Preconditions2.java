/*
 * Static helpers for the rest of the code: null, argument, state and index checks that throw the
 * matching runtime exception; lazy values built on SafeLazy; a dispatcher that calls a no-argument
 * function in whichever of several interface forms it comes; disposables made from actions;
 * pass-through assembly methods; fatal-error filtering and delivery of errors that have no
 * receiver; request accounting; serialized emission; and small collection, text, number and
 * time-zone helpers. Many methods are aliases that delegate to one core method, so a change of
 * behaviour belongs in the core method. The class keeps no state of its own. The
 * serialized-emission methods share the caller's AtomicInteger and AtomicReference instead, so
 * every signal to one downstream must pass the same pair.
 */
package unnamed;

import java.io.Closeable;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.functions.Function0;

/**
 * The SDK's shared checks and stream plumbing: argument, state and null checks, lazy values,
 * disposables from actions, error delivery for errors that no one can receive, request
 * accounting and serialized emission for stream operators, and small collection and number helpers.
 */
public abstract class Preconditions2 {

    // ---- null, argument and state checks

    public static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }

    public static <T> T checkNotNull(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }

    /** Checks that a component builder was given the value of {@code type}. */
    public static <T> void checkNotNull(T value, Class<?> type) {
        // Unlike the other checkNotNull overloads, this one throws IllegalStateException naming
        // the type's canonical name, not NullPointerException, and returns nothing.
        checkBuilderRequirement(value, type);
    }

    public static <T> T a(T value) {
        return checkNotNull(value);
    }

    public static <T> T a(T value, String message) {
        return checkNotNull(value, message);
    }

    public static <T> T requireNonNull(T value) {
        return checkNotNull(value);
    }

    public static <T> T requireNonNull(T value, String message) {
        return checkNotNull(value, message);
    }

    public static <T> T ensureNotNull(T value, String message) {
        return checkNotNull(value, message);
    }

    /** A value set on a builder: must not be null. */
    public static <T> T requireValue(T value) {
        return checkNotNull(value);
    }

    /** Throws when a value that a builder needs was not set. */
    public static void requireValue(Object value, Class<?> type) {
        checkBuilderRequirement(value, type);
    }

    public static void checkBuilderRequirement(Object value, Class<?> type) {
        if (value == null) {
            // The message is built from the canonical name, for example "com.example.Foo must be
            // set".
            throw new IllegalStateException(type.getCanonicalName() + " must be set");
        }
    }

    public static void checkArgument(boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException();
        }
    }

    public static void checkArgument(String message, boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }

    public static void checkArgument(Object arg, String format, boolean condition) {
        if (!condition) {
            // The message is formatted only when the check fails, so a passing check costs no
            // String.format call.
            throw new IllegalArgumentException(String.format(format, arg));
        }
    }

    public static void checkArgument(boolean condition, String format, Object arg1, Object arg2) {
        if (!condition) {
            throw new IllegalArgumentException(String.format(format, arg1, arg2));
        }
    }

    public static void checkState(String message, boolean condition) {
        if (!condition) {
            throw new IllegalStateException(message);
        }
    }

    public static void checkState(Object arg, String format, boolean condition) {
        if (!condition) {
            throw new IllegalStateException(String.format(format, arg));
        }
    }

    public static int verifyPositive(int value, String name) {
        // Zero is rejected as well as negative values; the value is returned so the check can sit
        // inside an assignment.
        if (value <= 0) {
            throw new IllegalArgumentException(name + " > 0 required but it was " + value);
        }
        return value;
    }

    public static int checkElementIndex(int index, int size) {
        // Valid indexes form the half-open range [0, size), so with size 0 every index fails.
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index (" + index + ") must be in [0, " + size + ")");
        }
        return index;
    }

    public static void checkPositionIndexes(int start, int end, int size) {
        // Unlike an element index, end may equal size, and start == end is an empty range that
        // passes; for size 4, [4, 4) passes and [2, 1) fails.
        if (start < 0 || end < start || end > size) {
            throw new IndexOutOfBoundsException("[" + start + ", " + end + ") is not within [0, " + size + "]");
        }
    }

    /** Throws when {@code value} of {@code field} lies outside [{@code min}, {@code max}]. */
    public static void verifyValueBounds(Object field, int value, int min, int max) {
        if (value < min || value > max) {
            throw new IllegalArgumentException("Value " + value + " for " + field + " must be in the range [" + min + ',' + max + ']');
        }
    }

    public static void checkBounds(Object field, int value, int min, int max) {
        verifyValueBounds(field, value, min, max);
    }

    public static void checkInRange(Object field, int value, int min, int max) {
        verifyValueBounds(field, value, min, max);
    }

    public static void checkValue(Object field, int value, int min, int max) {
        verifyValueBounds(field, value, min, max);
    }

    // ---- lazy values

    public static <T> ValueProvider<T> lazy(Function0<? extends T> initializer) {
        // The method reference evaluates initializer at once, so a null initializer throws
        // NullPointerException here and not on first access.
        return new SafeLazy<>(initializer::invoke);
    }

    public static <T> ValueProvider<T> lazy(Object initializer) {
        // Each access that triggers computation goes through invoke, so an initializer of an
        // unsupported kind fails with IllegalArgumentException only when the value is first
        // needed.
        return new SafeLazy<>(() -> (T) invoke(initializer));
    }

    /** A lazy value; {@code mode} tells how threads may share it and every mode here computes it once. */
    public static <T> ValueProvider<T> lazy(Object mode, Object initializer) {
        return lazy(initializer);
    }

    public static <T> ValueProvider<T> lazyOf(Object initializer) {
        return lazy(initializer);
    }

    public static <T> ValueProvider<T> lazyOf(Object mode, Object initializer) {
        return lazy(initializer);
    }

    public static <T> ValueProvider<T> memoize(Object initializer) {
        return lazy(initializer);
    }

    public static <T> ValueProvider<T> provide(Object initializer) {
        return lazy(initializer);
    }

    public static <T> ValueProvider<T> b(Object initializer) {
        return lazy(initializer);
    }

    /** A lazy value for Kotlin property delegation. */
    public static <T> kotlin.Lazy<T> createLazy(Function0<? extends T> initializer) {
        return kotlin.LazyKt.lazy(initializer);
    }

    /** Calls a function of no arguments in any of the forms the SDK uses. */
    public static Object invoke(Object function) {
        try {
            // The order of these tests decides the call made when an object implements more than
            // one form: a ResultSupplier that is also a Runnable is called through invoke and its
            // result is returned.
            if (function instanceof ResultSupplier) {
                return ((ResultSupplier<?>) function).invoke();
            }
            if (function instanceof Function0) {
                return ((Function0<?>) function).invoke();
            }
            if (function instanceof Callable) {
                return ((Callable<?>) function).call();
            }
            // Runnable and Task have no result, so a null return here means only that the function
            // ran.
            if (function instanceof Runnable) {
                ((Runnable) function).run();
                return null;
            }
            if (function instanceof Task) {
                ((Task) function).run();
                return null;
            }
        } catch (RuntimeException | Error e) {
            // Unchecked exceptions and errors pass through as they are; only checked exceptions,
            // such as those from Callable.call, get wrapped in RuntimeException.
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // A null function fails every instanceof test and lands here too, so null gives
        // IllegalArgumentException, not NullPointerException.
        throw new IllegalArgumentException("Not a function of no arguments: " + function);
    }

    // ---- disposables from actions

    public static Disposable fromRunnable(Object action) {
        // A Runnable is used as it is; any other kind is wrapped so that invoke runs it, which
        // means an unsupported kind is only found out when the action runs.
        return new RunnableDisposable(action instanceof Runnable ? (Runnable) action : () -> invoke(action));
    }

    public static Disposable fromAction(Object action) {
        return fromRunnable(action);
    }

    public static Disposable toDisposable(Object action) {
        return fromRunnable(action);
    }

    public static Disposable disposableOf(Object action) {
        return fromRunnable(action);
    }

    public static Disposable disposable(Object action) {
        return fromRunnable(action);
    }

    // ---- assembly: sources pass through unchanged

    public static <T> T onAssembly(T source) {
        // These assembly methods install no hooks: each returns the same reference it was given,
        // so wrapping a source in any of them changes nothing.
        return source;
    }

    public static <T> T wrap(T source) {
        return source;
    }

    public static <T> T just(T source) {
        return source;
    }

    public static <T> T of(T source) {
        return source;
    }

    public static <T> T asObservable(T source) {
        return source;
    }

    public static <T> T assemble(T source) {
        return source;
    }

    public static <T> T onObservableAssembly(T source) {
        return source;
    }

    public static <T> T onResultAssembly(T source) {
        return source;
    }

    public static <T> T onSingleAssembly(T source) {
        return source;
    }

    public static <T> T toObservable(T source) {
        return source;
    }

    public static <T> T toCompletable(T source) {
        return source;
    }

    public static <T> T toMaybe(T source) {
        return source;
    }

    public static <T> T singleFrom(T source) {
        return source;
    }

    public static <T> T wrapValue(T source) {
        return source;
    }

    public static <T> T wrapCompletable(T source) {
        return source;
    }

    public static <T> T wrapObservable(T source) {
        return source;
    }

    public static <T> T create(T source) {
        return source;
    }

    public static Runnable onSchedule(Runnable run) {
        // Only the null check happens; the Runnable is returned unchanged, without decoration.
        return checkNotNull(run, "run is null");
    }

    public static <T> Observable2<T> observableOf(T value) {
        return Observable2.just(value);
    }

    // ---- errors

    /** Rethrows errors that must not be caught: the virtual machine's, thread death and linkage errors. */
    public static void throwIfFatal(Throwable error) {
        // Checked in this order: VirtualMachineError covers out-of-memory and stack overflow. Any
        // other throwable returns normally, so the caller goes on to handle it.
        if (error instanceof VirtualMachineError) {
            throw (VirtualMachineError) error;
        }
        if (error instanceof ThreadDeath) {
            throw (ThreadDeath) error;
        }
        if (error instanceof LinkageError) {
            throw (LinkageError) error;
        }
    }

    public static void b(Throwable error) {
        throwIfFatal(error);
    }

    public static void handleFatal(Throwable error) {
        throwIfFatal(error);
    }

    public static void checkFatal(Throwable error) {
        throwIfFatal(error);
    }

    public static void propagateFatal(Throwable error) {
        throwIfFatal(error);
    }

    /** Throws {@code error} as it is if unchecked, else wrapped. */
    public static RuntimeException propagate(Throwable error) {
        // The declared return type lets callers write "throw propagate(e)" to satisfy the
        // compiler; the method itself never returns normally.
        throwIfFatal(error);
        if (error instanceof RuntimeException) {
            throw (RuntimeException) error;
        }
        if (error instanceof Error) {
            throw (Error) error;
        }
        // Checked throwables end up here, as the cause of a new RuntimeException.
        throw new RuntimeException(error);
    }

    /** Hands an error that no subscriber can receive to the current thread's uncaught-exception handler. */
    public static void onError(Throwable error) {
        // A null error is replaced by a NullPointerException, so the handler always receives a
        // non-null throwable.
        if (error == null) {
            error = new NullPointerException("onError called with null.");
        }
        // The trace is printed before the handler is called, whether or not a handler exists.
        error.printStackTrace();
        Thread thread = Thread.currentThread();
        // Thread.getUncaughtExceptionHandler falls back to the thread's group when no handler was
        // set. The handler runs on the calling thread, and this method returns to the caller
        // afterwards instead of throwing.
        Thread.UncaughtExceptionHandler handler = thread.getUncaughtExceptionHandler();
        if (handler != null) {
            handler.uncaughtException(thread, error);
        }
    }

    public static void c(Throwable error) {
        onError(error);
    }

    public static void reportError(Throwable error) {
        onError(error);
    }

    public static void reportUnhandled(Throwable error) {
        onError(error);
    }

    public static void reportUndeliverable(Throwable error) {
        onError(error);
    }

    public static void onErrorUndeliverable(Throwable error) {
        onError(error);
    }

    public static void onUndeliverable(Throwable error) {
        onError(error);
    }

    public static void onUndeliverableError(Throwable error) {
        onError(error);
    }

    public static void onUnhandledError(Throwable error) {
        onError(error);
    }

    public static void propagateUndeliverable(Throwable error) {
        onError(error);
    }

    /** Runs each function and returns the first error one of them throws, or null. */
    public static Throwable firstError(Object[] functions) {
        Throwable first = null;
        for (Object function : functions) {
            // A failure does not stop the loop: later functions still run, but only the first
            // throwable is kept and later ones are dropped.
            try {
                invoke(function);
            } catch (Throwable e) {
                if (first == null) {
                    first = e;
                }
            }
        }
        return first;
    }

    /** Runs each function and returns the first exception one of them throws, or null. */
    public static Exception runAll(Object[] functions) {
        Throwable error = firstError(functions);
        // A throwable that is not an Exception, such as an Error, is wrapped in RuntimeException
        // so the declared type holds.
        return error == null ? null : error instanceof Exception ? (Exception) error : new RuntimeException(error);
    }

    /** Closes {@code closeable}; a failure to close is added to {@code cause} if there is one. */
    public static void closeFinally(Closeable closeable, Throwable cause) {
        // A null closeable is a no-op, so callers can pass a resource that was never opened.
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (Throwable e) {
            if (cause == null) {
                // With no cause to attach to, the close failure itself is thrown through
                // propagate, so an IOException reaches the caller wrapped in RuntimeException.
                throw propagate(e);
            }
            // With a cause, the close failure is only recorded on it and nothing is thrown,
            // leaving the caller free to rethrow the original cause.
            cause.addSuppressed(e);
        }
    }

    // ---- requests: amounts add up to Long.MAX_VALUE and stay there

    public static long addCap(long a, long b) {
        // With both amounts non-negative, an overflow wraps to a negative sum, which is capped;
        // for example, Long.MAX_VALUE + 1 gives Long.MAX_VALUE.
        long sum = a + b;
        return sum < 0L ? Long.MAX_VALUE : sum;
    }

    public static long addRequested(AtomicLong requested, long n) {
        for (;;) {
            long current = requested.get();
            // Long.MAX_VALUE means unbounded: it is never increased or written again.
            if (current == Long.MAX_VALUE) {
                return Long.MAX_VALUE;
            }
            // The compare-and-set retries when another thread changed the count meanwhile. The
            // value returned is the count before the addition: with 5 requested and n = 3, the
            // field becomes 8 and 5 is returned.
            if (requested.compareAndSet(current, addCap(current, n))) {
                return current;
            }
        }
    }

    public static long add(AtomicLong requested, long n) {
        return addRequested(requested, n);
    }

    public static long b(AtomicLong requested, long n) {
        return addRequested(requested, n);
    }

    public static long produced(AtomicLong requested, long n) {
        for (;;) {
            long current = requested.get();
            if (current == Long.MAX_VALUE) {
                return Long.MAX_VALUE;
            }
            // Unlike addRequested, this returns the count after the subtraction: with 7 requested
            // and n = 3, 4 is returned.
            long update = current - n;
            if (update < 0L) {
                // Producing more than was requested is reported as an undeliverable error and the
                // count is clamped to 0; with 2 requested and n = 5, -3 is reported and 0 stored.
                onError(new IllegalStateException("More produced than requested: " + update));
                update = 0L;
            }
            if (requested.compareAndSet(current, update)) {
                return update;
            }
        }
    }

    // ---- serialized emission: one thread at a time signals downstream, errors are kept once

    private static boolean addError(AtomicReference errors, Throwable error) {
        for (;;) {
            Object current = errors.get();
            // DISPOSED in the errors slot marks that the stream has ended, and a false result
            // makes the caller send the error to onError instead.
            if (current == DisposableHelper.DISPOSED) {
                return false;
            }
            Throwable update;
            if (current == null) {
                update = error;
            } else {
                // The first error is stored as it is. Each later one wraps the errors kept so far
                // as the cause of a new "Multiple errors" exception and attaches itself as
                // suppressed, so no error is lost.
                update = new RuntimeException("Multiple errors", (Throwable) current);
                update.addSuppressed(error);
            }
            if (errors.compareAndSet(current, update)) {
                return true;
            }
        }
    }

    public static <T> void halfOnNext(Observer3<? super T> downstream, T value, AtomicInteger wip, AtomicReference errors) {
        // The counter is 0 when no thread is signalling. A value is delivered only if this thread
        // takes it from 0 to 1; a value that arrives while the counter is nonzero is not
        // delivered.
        if (wip.get() == 0 && wip.compareAndSet(0, 1)) {
            downstream.onNext(value);
            // A nonzero count after the decrement means an error or completion came in during
            // onNext. That thread stepped aside, so this thread delivers the terminal signal,
            // preferring a stored error to completion.
            if (wip.decrementAndGet() != 0) {
                Object error = errors.get();
                if (error != null) {
                    downstream.onError((Throwable) error);
                } else {
                    downstream.onComplete();
                }
            }
        }
    }

    public static void halfOnError(Observer3<?> downstream, Throwable error, AtomicInteger wip, AtomicReference errors) {
        if (addError(errors, error)) {
            // Only the thread that raises the counter from 0 delivers; when onNext is running
            // elsewhere, that thread picks up the stored error after it finishes. The counter
            // never drops back to 0 here, so the terminal signal goes out at most once.
            if (wip.getAndIncrement() == 0) {
                downstream.onError((Throwable) errors.get());
            }
        } else {
            // The error could not be stored, so it reaches the global handler and is not lost.
            onError(error);
        }
    }

    public static void halfOnComplete(Observer3<?> downstream, AtomicInteger wip, AtomicReference errors) {
        // Even a completion checks for a stored error first, so an error recorded earlier by
        // another thread is delivered instead of onComplete.
        if (wip.getAndIncrement() == 0) {
            Object error = errors.get();
            if (error != null) {
                downstream.onError((Throwable) error);
            } else {
                downstream.onComplete();
            }
        }
    }

    public static <T> void emitNext(Observer3<? super T> downstream, T value, AtomicInteger wip, AtomicReference errors) {
        halfOnNext(downstream, value, wip, errors);
    }

    public static void emitError(Observer3<?> downstream, Throwable error, AtomicInteger wip, AtomicReference errors) {
        halfOnError(downstream, error, wip, errors);
    }

    public static void emitComplete(Observer3<?> downstream, AtomicInteger wip, AtomicReference errors) {
        halfOnComplete(downstream, wip, errors);
    }

    public static <T> void onNextSerialized(Subscriber<? super T> downstream, T value, AtomicInteger wip, AtomicReference errors) {
        // Same protocol as halfOnNext, for Subscriber downstreams; a wip counter and errors
        // reference must not be shared between the two kinds.
        if (wip.get() == 0 && wip.compareAndSet(0, 1)) {
            downstream.onNext(value);
            if (wip.decrementAndGet() != 0) {
                Object error = errors.get();
                if (error != null) {
                    downstream.onError((Throwable) error);
                } else {
                    downstream.onComplete();
                }
            }
        }
    }

    public static void onErrorSerialized(Subscriber<?> downstream, Throwable error, AtomicInteger wip, AtomicReference errors) {
        if (addError(errors, error)) {
            if (wip.getAndIncrement() == 0) {
                downstream.onError((Throwable) errors.get());
            }
        } else {
            onError(error);
        }
    }

    public static void onCompleteSerialized(Subscriber<?> downstream, AtomicInteger wip, AtomicReference errors) {
        if (wip.getAndIncrement() == 0) {
            Object error = errors.get();
            if (error != null) {
                downstream.onError((Throwable) error);
            } else {
                downstream.onComplete();
            }
        }
    }

    /** Same as {@link #onErrorSerialized}. */
    public static void a(Subscriber<?> downstream, Throwable error, AtomicInteger wip, AtomicReference errors) {
        onErrorSerialized(downstream, error, wip, errors);
    }

    /** Same as {@link #onCompleteSerialized}. */
    public static void a(Subscriber<?> downstream, AtomicInteger wip, AtomicReference errors) {
        onCompleteSerialized(downstream, wip, errors);
    }

    // ---- collections, text and numbers

    public static int collectionSizeOrDefault(Iterable<?> iterable, int defaultSize) {
        // A non-collection iterable is not traversed to count it; the default is returned instead.
        return iterable instanceof Collection ? ((Collection<?>) iterable).size() : defaultSize;
    }

    /** The sequence as an iterable, to iterate once. */
    public static <T> Iterable<T> asIterable(Iterable<T> sequence) {
        return sequence;
    }

    public static int capacityFor(Iterable<?> iterable, int defaultSize) {
        return collectionSizeOrDefault(iterable, defaultSize);
    }

    public static int sizeFor(Iterable<?> iterable, int defaultSize) {
        return collectionSizeOrDefault(iterable, defaultSize);
    }

    public static int sizeOf(Iterable<?> iterable, int defaultSize) {
        return collectionSizeOrDefault(iterable, defaultSize);
    }

    /** Initial capacity of a hash map that holds {@code expectedSize} entries without growing. */
    public static int mapCapacity(int expectedSize) {
        // A negative size is returned unchanged.
        if (expectedSize < 0) {
            return expectedSize;
        }
        if (expectedSize < 3) {
            // Below 3, one extra slot is enough; for example, 2 gives 3.
            return expectedSize + 1;
        }
        if (expectedSize < (1 << 30)) {
            // Dividing by the default load factor of 0.75 keeps the map from resizing: 12 gives 12
            // / 0.75 + 1 = 17.
            return (int) (expectedSize / 0.75f + 1.0f);
        }
        // From 1 << 30 upward, the capacity is set to the largest int.
        return Integer.MAX_VALUE;
    }

    public static int capacityFor(int expectedSize) {
        return mapCapacity(expectedSize);
    }

    public static int roundUpToPowerOfTwo(int value) {
        // Subtracting 1 first keeps exact powers unchanged: 8 gives highestOneBit(7) << 1 = 8, and
        // 5 gives highestOneBit(4) << 1 = 8. Values of 1 or less give 1.
        return value <= 1 ? 1 : Integer.highestOneBit(value - 1) << 1;
    }

    public static <T> boolean addAll(Collection<? super T> target, Iterable<? extends T> elements) {
        if (elements instanceof Collection) {
            // A Collection is added in one bulk call. Other iterables are added one by one, and
            // the result tells whether the target changed.
            return target.addAll((Collection<? extends T>) elements);
        }
        boolean changed = false;
        for (T element : elements) {
            changed |= target.add(element);
        }
        return changed;
    }

    public static <T> List<T> asList(T[] array) {
        return Arrays.asList(array);
    }

    public static <T> Set<T> setOf(T[] elements) {
        // A LinkedHashSet keeps the array order; of duplicate elements, only the first is kept.
        return new LinkedHashSet<>(Arrays.asList(elements));
    }

    public static <T> Set<T> minus(Set<? extends T> set, Iterable<?> elements) {
        // The result is a new set in the original order; the given set is not modified.
        Set<T> result = new LinkedHashSet<>(set);
        for (Object element : elements) {
            result.remove(element);
        }
        return result;
    }

    public static <T> Set<T> without(Set<? extends T> set, Object element) {
        Set<T> result = new LinkedHashSet<>(set);
        result.remove(element);
        return result;
    }

    public static boolean contains(Object container, Object element) {
        if (container instanceof Collection) {
            return ((Collection<?>) container).contains(element);
        }
        // Only reference arrays match here: a primitive array such as int[] is not an Object[]
        // and, like any other container type, gives false.
        if (container instanceof Object[]) {
            return Arrays.asList((Object[]) container).contains(element);
        }
        return false;
    }

    public static boolean isWhitespace(char c) {
        return Character.isWhitespace(c);
    }

    public static boolean charEquals(char first, char second, boolean ignoreCase) {
        if (first == second) {
            return true;
        }
        if (!ignoreCase) {
            return false;
        }
        char upper1 = Character.toUpperCase(first);
        char upper2 = Character.toUpperCase(second);
        // Both cases are compared because some characters have upper-case forms that differ but
        // share a lower-case form.
        return upper1 == upper2 || Character.toLowerCase(upper1) == Character.toLowerCase(upper2);
    }

    public static char single(char[] chars) {
        if (chars.length != 1) {
            // The message tells an empty array apart from one with too many elements.
            throw new IllegalArgumentException(chars.length == 0 ? "Array is empty." : "Array has more than one element.");
        }
        return chars[0];
    }

    /** True for HTTP methods that may carry a request body. */
    public static boolean permitsRequestBody(String method) {
        // The comparison is case-sensitive, so "get" is treated as permitting a body, and a null
        // method throws NullPointerException.
        return !(method.equals("GET") || method.equals("HEAD"));
    }

    public static boolean deleteRecursively(File file) {
        boolean deleted = true;
        // listFiles returns null for a plain file or on an I/O error, and then there are no
        // children to delete.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                // Children are deleted first, because a directory can only be deleted once it is
                // empty. A failing child does not stop its siblings from being tried.
                deleted &= deleteRecursively(child);
            }
        }
        // A file that is already gone counts as deleted, so the result is true when the file no
        // longer exists and every child was removed.
        return (file.delete() || !file.exists()) && deleted;
    }

    public static int roundToInt(float value) {
        // NaN is rejected because Math.round would quietly turn it into 0. Halves round up: 2.5
        // gives 3 and -2.5 gives -2.
        if (Float.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        return Math.round(value);
    }

    public static long safeAdd(long a, long b) {
        // Math.addExact throws ArithmeticException on overflow instead of wrapping; the multiply
        // and toIntExact below behave the same way.
        return Math.addExact(a, b);
    }

    public static long safeMultiply(long a, int b) {
        return Math.multiplyExact(a, (long) b);
    }

    public static int safeToInt(long value) {
        return Math.toIntExact(value);
    }

    /** Sorts the list in place by the key that the selector gives each element (a stable sort). */
    public static <T, K extends Comparable<? super K>> void sort(List<T> list, OneArgFunction<? super T, K> selector) {
        // A list of 0 or 1 elements is left untouched. Otherwise the selector is called twice for
        // each comparison, so a costly selector is run many times.
        if (list.size() > 1) {
            list.sort((a, b) -> selector.a(a).compareTo(selector.a(b)));
        }
    }

    /**
     * Reads a time in milliseconds in the packed form of compiled time zone data: the top two
     * bits of the first byte choose 6 bits of half hours, 30 bits of minutes, 38 bits of seconds
     * or a plain 64-bit value.
     */
    public static long readPacked(java.io.DataInput in) throws java.io.IOException {
        int v = in.readUnsignedByte();
        // The top two bits of the first byte choose the format: 0 is half hours, 1 minutes, 2
        // seconds and 3 a plain long.
        switch (v >> 6) {
            case 1:
                // Shifting left by 26 and then arithmetically right by 2 moves the byte's low 6
                // bits to bits 24 to 29 and extends their sign, so the three bytes that follow
                // complete a signed 30-bit count of minutes.
                v = (v << 26) >> 2;
                v |= in.readUnsignedByte() << 16;
                v |= in.readUnsignedByte() << 8;
                v |= in.readUnsignedByte();
                return v * 60000L;
            case 2:
                // In the same way, the 6 bits land at bits 32 to 37 with their sign extended, and
                // four more bytes give a signed 38-bit count of seconds. The first of these bytes
                // is shifted as a long, so that shifting it by 24 cannot turn negative.
                long w = (((long) v) << 58) >> 26;
                w |= ((long) in.readUnsignedByte()) << 24;
                w |= in.readUnsignedByte() << 16;
                w |= in.readUnsignedByte() << 8;
                w |= in.readUnsignedByte();
                return w * 1000L;
            case 3:
                return in.readLong();
            default:
                // The first byte alone carries a signed 6-bit count of half hours: 0x01 gives
                // 1800000 ms and 0x3F gives -1, that is, -1800000 ms.
                v = (v << 26) >> 26;
                return v * 1800000L;
        }
    }

    /** Whether {@code a} and {@code b} are equal, two nulls included. */
    public static boolean areEqual(Object a, Object b) {
        // A null a equals only a null b; otherwise a's equals decides, so an asymmetric equals can
        // make the order of the arguments matter.
        return a == null ? b == null : a.equals(b);
    }

    /** Whether the optional value holds a value. */
    public static boolean isValid(MaybeValue<?> value) {
        return value.isPresent();
    }
}
