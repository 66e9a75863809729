/*
 * Interface with one method that maps an Object to another Object.
 */
package com.belrorix.camerakit.internal;

public interface Handle2 {
    Object map(Object value);
}
