/*
 * Encodes stream signals as plain objects. A next value is stored as itself, completion as the
 * COMPLETE constant, and errors, disposables and subscriptions inside wrapper objects. Each accept
 * method decodes one such object and calls the matching observer or subscriber method. It returns
 * true for the terminal signals, complete and error, and false for everything else.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public enum Notifications2 {

    COMPLETE;

    public static Object disposable(Disposable d) {
        return new SerializableDisposable(d);
    }

    public static Object subscription(Subscription2 s) {
        return new Subscription(s);
    }

    /**
     * Values are stored unwrapped, so the accept methods classify any value by identity and type
     * only: a value that is itself COMPLETE or an ErrorNotification reads as a terminal signal.
     */
    public static <T> Object next(T value) {
        return value;
    }

    public static Object error(Throwable e) {
        return new ErrorNotification(e);
    }

    public static <T> boolean acceptObserver(Object o, Observer3<? super T> observer) {
        if (o == COMPLETE) {
            observer.onComplete();
            return true;
        } else {
            if (o instanceof ErrorNotification) {
                observer.onError(((ErrorNotification) o).error);
                return true;
            } else {
                // Everything that is neither COMPLETE nor an ErrorNotification goes to onNext
                // here, including SerializableDisposable wrappers; only acceptDisposable unwraps
                // those.
                observer.onNext((T) o);
                return false;
            }
        }
    }

    public static <T> boolean acceptSubscriber(Object o, Subscriber<? super T> observer) {
        if (o == COMPLETE) {
            observer.onComplete();
            return true;
        } else {
            if (o instanceof ErrorNotification) {
                observer.onError(((ErrorNotification) o).error);
                return true;
            } else {
                observer.onNext((T) o);
                return false;
            }
        }
    }

    public static boolean isComplete(Object o) {
        return o == COMPLETE;
    }

    public static <T> boolean acceptDisposable(Object o, Observer3<? super T> observer) {
        if (o == COMPLETE) {
            observer.onComplete();
            return true;
        } else {
            if (o instanceof ErrorNotification) {
                observer.onError(((ErrorNotification) o).error);
                return true;
            } else if (o instanceof SerializableDisposable) {
                // A disposable wrapper goes to onSubscribe and isn't terminal, so this returns
                // false.
                observer.onSubscribe(((SerializableDisposable) o).disposable);
                return false;
            } else {
                observer.onNext((T) o);
                return false;
            }
        }
    }

    public static boolean isError(Object o) {
        return (o instanceof ErrorNotification);
    }

    /**
     * Unchecked cast; the caller must already know the object is neither COMPLETE nor an error
     * wrapper.
     */
    public static <T> T getValue(Object o) {
        return (T) o;
    }

    @Override
    public String toString() {
        return "NotificationLite.Complete";
    }
}
