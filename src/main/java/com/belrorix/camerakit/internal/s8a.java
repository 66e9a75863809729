/*
 * Static methods that do nothing, one for each listener change. Each takes the listener first, and
 * any arguments, including null, have no effect.
 */
package com.belrorix.camerakit.internal;

/** The default reactions of a player listener ({@link ro6}) to each change: none. */
public final class s8a {
    /**
     * The private constructor keeps the class from being instantiated.
     */
    private s8a() {
    }

    public static void a(ro6 listener, int repeatMode) {
    }

    public static void b(ro6 listener, f78 timeline, int reason) {
    }

    public static void c(ro6 listener, ma8 trackGroups, ta8 trackSelections) {
    }

    public static void d(ro6 listener, mc3 error) {
    }

    public static void e(ro6 listener, qo6 playbackParameters) {
    }

    public static void f(ro6 listener, boolean isLoading) {
    }

    public static void g(ro6 listener) {
    }

    public static void h(ro6 listener, int reason) {
    }

    public static void i(ro6 listener, boolean shuffleModeEnabled) {
    }

    public static void j(ro6 listener) {
    }

    public static void k(ro6 listener, int reason) {
    }
}
