/*
 * Interface combining LensesSource and Callback2, with no members of its own.
 */
package com.belrorix.camerakit.internal;

public interface ResultCallback2 extends LensesSource, Callback2 {}
