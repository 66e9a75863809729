/*
 * Interface with a time-taking lookup returning a zc7, plus boolean and long queries.
 */
package com.belrorix.camerakit.internal;

public interface bd7 {

    zc7 b(long time);

    boolean b();

    long c();

}
