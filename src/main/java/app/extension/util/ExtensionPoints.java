package app.extension.util;

import com.belrorix.camerakit.extension.Extension;

import java.io.Closeable;

@SuppressWarnings("unused")
public final class ExtensionPoints<T> {

    /**
     * Wraps a closeable value as an extension point.
     */
    public static <T extends Closeable> Extension.Point<T> fromCloseable(T closeable) {
        return Extension.Point.Companion.from(closeable);
    }

    /**
     * Wraps a value together with a closeable as an extension point.
     */
    public static <T> Extension.Point<T> fromValueAndCloseable(T value, Closeable resources) {
        return Extension.Point.Companion.from(value, resources);
    }

    /**
     * Wraps a plain value as an extension point.
     */
    public static <T> Extension.Point<T> fromValue(T value) {
        return Extension.Point.Companion.just(value);
    }
}
