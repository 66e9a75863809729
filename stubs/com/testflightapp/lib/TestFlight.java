/*
 * Stand-in for the TestFlight SDK's TestFlight class (beta-test reporting), which no registry serves. Only the members the rentavik SDK calls;
 * nothing is reported anywhere.
 */
package com.testflightapp.lib;

import android.app.Application;

public final class TestFlight {

    private TestFlight() {
    }

    public static void takeOff(final Application application, final String teamToken) {
    }

    public static void passCheckpoint(final String checkpoint) {
    }

    public static void land() {
    }
}
