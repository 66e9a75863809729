/*
 * Static checks that return their argument when it passes, so a call can wrap a value inline, and
 * otherwise throw.
 */
package com.belrorix.camerakit.internal;

/**
 * Argument, state, null and index checks.
 */
public abstract class BasicPreconditions {
    /**
     * The message comes first here, before the condition being checked.
     */
    public static void a(String message, boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException(message);
        }
    }

    public static Object a(Object reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }

    public static Object a(Object reference, String name) {
        if (reference == null) {
            throw new NullPointerException(name);
        }
        return reference;
    }

    /**
     * Accepts 0 to size-1: index 3 with size 3 fails, and any index fails when size is 0.
     */
    public static int a(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index (" + index + ") must be less than size (" + size + ")");
        }
        return index;
    }
}
