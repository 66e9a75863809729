/*
 * Interface with one method that takes three Objects and returns an Object.
 */
package com.belrorix.camerakit.internal;

public interface Function3 {
    Object a(Object obj, Object obj2, Object obj3);
}
