/*
 * Mutates builder and returns all of its text, for example "w=" with 5 and 'p' returns "w=5p".
 */
package com.belrorix.camerakit.internal;

public abstract class StringAppends {
    public static String appendAndGet(final StringBuilder builder, final int arg, final char argType) {
        return builder.append(arg).append(argType).toString();
    }
}
