/*
 * A two-step builder: bind takes a LazyObservable and returns a Builder3, and build produces the
 * result.
 */
package com.belrorix.camerakit.internal;

public interface Builder2 {
    Builder3 bind(LazyObservable events);
    Object build();
}
