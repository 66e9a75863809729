/*
 * Declares a public class in the guest pass package with no members.
 */
package com.peldador.android.network.managers.guestpass;

public class AnalyticEvents {
}
