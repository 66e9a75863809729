/*
 * Collects static guards that throw NullPointerException, IllegalArgumentException,
 * IllegalStateException or IndexOutOfBoundsException on failure, many of them aliases that forward
 * to one base check. It also holds equality and hashing helpers, Android view and display helpers,
 * a byte-peeking loop and a memoizing factory. The component part bridges subscriptions into a
 * BridgedObservable: on subscription it starts the component's subscriptions and hands their
 * Disposable to the observer, so disposing the stream ends them.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;
import android.view.Display;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import java.lang.reflect.Method;
import java.util.Arrays;

/**
 * Checks, hashing and view helpers of the lens SDK, and the stream that keeps a component's
 * subscriptions alive while it is observed.
 */
public abstract class LensesUtils {

    // ---- null checks

    public static <T> T requireNonNullWithMessage(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }

    /**
     * Only forwards to requireNonNullWithMessage; the aliases below also differ only in name from
     * the check they call.
     */
    public static <T> T checkNotNull(T value, String message) {
        return requireNonNullWithMessage(value, message);
    }

    public static <T> T requireNonNull(T value, String message) {
        return requireNonNullWithMessage(value, message);
    }

    public static <T> T requireNonNullOrThrow(T value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }

    public static <T> T requireNonNullQuiet(T value) {
        return requireNonNullOrThrow(value);
    }

    public static <T> T requireNonNullSilent(T value) {
        return requireNonNullOrThrow(value);
    }

    /**
     * Unlike the checks above, a null here gives IllegalStateException.
     */
    public static <T> T requireNonNullState(T value) {
        if (value == null) {
            throw new IllegalStateException();
        }
        return value;
    }

    public static String requireNonEmpty(String value) {
        // Null and the empty string both fail, while a string of spaces passes.
        if (value == null || value.isEmpty()) {
            throw new IllegalArgumentException("empty value");
        }
        return value;
    }

    /**
     * The message names which side is null, e.g. key k with a null value gives "null value in
     * entry: k=null".
     */
    public static void checkEntryNotNull(Object key, Object value) {
        if (key == null) {
            throw new NullPointerException("null key in entry: null=" + value);
        }
        if (value == null) {
            throw new NullPointerException("null value in entry: " + key + "=null");
        }
    }

    public static Object requireAtIndex(Object element, int index) {
        if (element == null) {
            throw new NullPointerException("at index " + index);
        }
        return element;
    }

    // ---- argument and state checks

    public static void checkArgument(boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException();
        }
    }

    /**
     * String.valueOf turns a null message into the text null instead of failing.
     */
    public static void checkArgument(boolean condition, Object message) {
        if (!condition) {
            throw new IllegalArgumentException(String.valueOf(message));
        }
    }

    public static void requireArgument(boolean condition) {
        checkArgument(condition);
    }

    public static void requireArgumentFlag(boolean condition) {
        checkArgument(condition);
    }

    public static void requireArgumentWithMessage(boolean condition, Object message) {
        checkArgument(condition, message);
    }

    public static void checkArgumentWithMessage(boolean condition, Object message) {
        checkArgument(condition, message);
    }

    /**
     * The message is formatted only when the check fails.
     */
    public static void checkArgumentTwoObjects(boolean condition, String format, Object arg1, Object arg2) {
        if (!condition) {
            throw new IllegalArgumentException(formatMessage(format, new Object[] {arg1, arg2}));
        }
    }

    public static void checkState(boolean condition) {
        if (!condition) {
            throw new IllegalStateException();
        }
    }

    public static void checkState(boolean condition, Object message) {
        if (!condition) {
            throw new IllegalStateException(String.valueOf(message));
        }
    }

    public static void requireState(boolean condition) {
        checkState(condition);
    }

    public static void requireStateWithMessage(boolean condition, Object message) {
        checkState(condition, message);
    }

    public static void checkStateWithMessage(boolean condition, Object message) {
        checkState(condition, message);
    }

    public static void checkStateInt(boolean condition, String format, int arg) {
        if (!condition) {
            throw new IllegalStateException(formatMessage(format, new Object[] {arg}));
        }
    }

    public static int checkNonNegative(int value, String name) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
        return value;
    }

    public static int checkElementIndex(int index, int size) {
        // Element indexes run from 0 to size - 1, so index 3 with size 3 throws.
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index (" + index + ") must be in [0, " + size + ")");
        }
        return index;
    }

    public static int checkPositionIndex(int index, int size) {
        // Position indexes also allow size itself, the slot after the last element, so index 3
        // with size 3 passes.
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException("index (" + index + ") must be in [0, " + size + "]");
        }
        return index;
    }

    public static int checkIndex(int index, int size) {
        return checkElementIndex(index, size);
    }

    public static void checkRangeBounds(int start, int end, int size) {
        // Accepts half-open ranges inside [0, size]: [2, 2) is empty and passes, while end 4 with
        // size 3 or an end below the start throws.
        if (start < 0 || end < start || end > size) {
            throw new IndexOutOfBoundsException("[" + start + ", " + end + ") is not within [0, " + size + "]");
        }
    }

    /** Replaces each {@code %s} of {@code template} by the next of {@code args}; extra args go in brackets. */
    public static String formatMessage(String template, Object[] args) {
        // Reserves 16 characters per argument, so short arguments need no regrowing of the buffer.
        StringBuilder builder = new StringBuilder(template.length() + 16 * args.length);
        int start = 0;
        int i = 0;
        // Stops when the arguments run out or when no further %s is found.
        while (i < args.length) {
            int at = template.indexOf("%s", start);
            if (at == -1) {
                break;
            }
            // Copies the text before the placeholder, then the argument in its place.
            builder.append(template, start, at).append(args[i++]);
            start = at + 2;
        }
        builder.append(template, start, template.length());
        // Leftover arguments go in brackets, e.g. template "a %s" with args [1, 2, 3] gives "a 1
        // [2, 3]".
        if (i < args.length) {
            builder.append(" [").append(args[i++]);
            while (i < args.length) {
                builder.append(", ").append(args[i++]);
            }
            builder.append(']');
        }
        return builder.toString();
    }

    // ---- equality and hashing

    public static boolean areEqual(Object first, Object second) {
        // Two nulls are equal, and null against a non-null value is not, without calling equals on
        // null.
        return first == null ? second == null : first.equals(second);
    }

    public static boolean equalsNullable(Object first, Object second) {
        return areEqual(first, second);
    }

    public static int hashNullable(Object value) {
        return value == null ? 0 : value.hashCode();
    }

    /** Spreads the bits of a hash code so that hash tables with power-of-two sizes use them all. */
    public static int smearHash(int hashCode) {
        // Multiplies by a constant, rotates left by 15 bits and multiplies again; the int products
        // wrap on overflow and keep the low 32 bits.
        return 0x1b873593 * Integer.rotateLeft(hashCode * 0xcc9e2d51, 15);
    }

    /** The hash code that {@link java.util.Set#hashCode} defines: the sum of the hash codes of the elements. */
    public static int hashCodeOfSet(java.util.Set<?> set) {
        int hash = 0;
        for (Object element : set) {
            // Null elements add 0, and int addition wraps, so the sum does not depend on iteration
            // order.
            hash += element == null ? 0 : element.hashCode();
        }
        return hash;
    }

    public static int computeSetHash(java.util.Set<?> set) {
        return hashCodeOfSet(set);
    }

    public static long[] copyOf(long[] values) {
        return Arrays.copyOf(values, values.length);
    }

    // ---- views and display

    public static boolean checkMainThread(Observer3<?> observer) {
        // Off the main looper the observer first gets a disposed handle and then the error, since
        // onSubscribe must come before any other signal. A false return tells the caller the
        // observer is already ended.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            observer.onSubscribe(DisposableHelper.DISPOSED);
            observer.onError(new IllegalStateException("Expected to be called on the main thread but was " + Thread.currentThread().getName()));
            return false;
        }
        return true;
    }

    public static int getBottomMargin(View view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // Layout params without margins count as a margin of 0.
        return params instanceof ViewGroup.MarginLayoutParams ? ((ViewGroup.MarginLayoutParams) params).bottomMargin : 0;
    }

    /** Emits the view's size on each layout change that alters it. */
    public static Observable2<android.util.Size> observeViewSize(View view) {
        // distinctUntilChanged drops layout changes that keep the same width and height, e.g. two
        // relayouts at 1080x1920 emit once.
        return new com.belrorix.camerakit.internal.LayoutChangeObservable(view)
                .<android.util.Size>map((java.util.function.Function<Object, android.util.Size>) unit -> new android.util.Size(view.getWidth(), view.getHeight()))
                .distinctUntilChanged();
    }

    public static void setBottomMargin(View view, int margin) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // Without margin params nothing changes; setLayoutParams makes the view lay out again with
        // the new margin.
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) params).bottomMargin = margin;
            view.setLayoutParams(params);
        }
    }

    public static Display getDefaultDisplay(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // Gives null when no window service is available.
        return windowManager == null ? null : windowManager.getDefaultDisplay();
    }

    public static int getRotationDegrees(Display display) {
        // ROTATION_0 and any other value map to 0 degrees.
        switch (display.getRotation()) {
            case Surface.ROTATION_90:
                return 90;
            case Surface.ROTATION_180:
                return 180;
            case Surface.ROTATION_270:
                return 270;
            default:
                return 0;
        }
    }

    /** {@code color} with its alpha scaled by {@code alpha} (0..255). */
    public static int multiplyAlpha(int color, int alpha) {
        // Only the top alpha byte is scaled, and the unsigned shift keeps it positive: color
        // 0x80FF0000 with alpha 128 gives 128 * 128 / 255 = 64, so 0x40FF0000.
        int scaled = (color >>> 24) * alpha / 255;
        return (scaled << 24) | (color & 0x00FFFFFF);
    }

    /** A stream without items that completes at once. */
    public static <T> Observable2<T> emptyValueSource() {
        return Observable2.empty();
    }

    // ---- components

    /**
     * A stream that, while observed, keeps the subscriptions of {@code component} alive: it calls
     * the component's method that gives them on subscription and disposes them on disposal. It
     * emits no items.
     */
    public static BridgedObservable<Object> fromProvider(Object component) {
        return new BridgedObservable<Object>() {
            @Override
            public void subscribeActual(Observer3<? super Object> observer) {
                // The component's subscriptions start on each subscription to the stream, not when
                // the stream is built.
                Object subscriptions = new SubscriptionsMethod(component).invoke();
                // A DisposableResource is wrapped so that disposing runs its f; any other result
                // comes from a method typed to return a Disposable.
                observer.onSubscribe(subscriptions instanceof DisposableResource ? Preconditions2.fromRunnable((Runnable) ((DisposableResource) subscriptions)::f) : (Disposable) subscriptions);
            }
        };
    }

    /** {@link #fromProvider(Object)} for a {@link Component}: its subscriptions are those that {@link Component#subscribe()} starts. */
    public static BridgedObservable<Object> fromProvider(Component component) {
        return new BridgedObservable<Object>() {
            @Override
            public void subscribeActual(Observer3<? super Object> observer) {
                // Component.subscribe runs on each subscription, and what it returns is the handle
                // whose disposal ends those subscriptions.
                observer.onSubscribe(component.subscribe());
            }
        };
    }

    /** Calls the method of a component that starts its subscriptions and returns them. */
    static final class SubscriptionsMethod implements ResultSupplier<Object> {
        final Object component;

        SubscriptionsMethod(Object component) {
            this.component = component;
        }

        @Override
        public Object invoke() {
            // Takes the first public no-argument method, declared or inherited but not from
            // Object, that returns a Disposable or DisposableResource. getMethods has no fixed
            // order, so with two such methods the choice is not set.
            for (Method m : component.getClass().getMethods()) {
                if (m.getParameterCount() == 0 && (Disposable.class.isAssignableFrom(m.getReturnType()) || DisposableResource.class.isAssignableFrom(m.getReturnType()))
                        && m.getDeclaringClass() != Object.class) {
                    try {
                        return m.invoke(component);
                    } catch (ReflectiveOperationException e) {
                        // Reflection failures become unchecked and carry the original as the
                        // cause.
                        throw new IllegalStateException(e);
                    }
                }
            }
            // Reached when no method matches, e.g. for a component that exposes no such method.
            throw new IllegalArgumentException("No subscriptions in " + component);
        }
    }

    /** Peeks up to {@code length} bytes of {@code input} into {@code target}; fewer only at the end of the input. */
    public static int readFully(PeekingExtractorInput input, byte[] target, int offset, int length) {
        int total = 0;
        // Peeks one byte per call and stops at the first false from input.b, so the result counts
        // the bytes that came.
        while (total < length && input.b(target, offset + total, 1, true)) {
            total++;
        }
        return total;
    }

    /** A factory that asks {@code delegate} once, on the first get, and answers that value after. */
    public static <T> Factory2<T> memoize(final Factory2<T> delegate) {
        return new Factory2<T>() {
            // Because initialized is volatile, the write to value, made before initialized is set
            // to true, is visible to any thread that reads it as true without taking the lock.
            private volatile boolean initialized;
            private T value;

            @Override
            public T get() {
                if (!initialized) {
                    synchronized (this) {
                        // Checked again inside the lock, so two threads that both pass the first
                        // check still call delegate only once.
                        if (!initialized) {
                            value = delegate.get();
                            initialized = true;
                        }
                    }
                }
                return value;
            }
        };
    }
}
