/*
 * An empty generic base type with no members.
 */
package com.belrorix.camerakit.internal;

public abstract class GsonTypeToken<T> {
}
