/*
 * Empty abstract base that only marks its subclasses as Cloneable.
 */
package com.belrorix.camerakit.internal;

public abstract class CloneableBase implements Cloneable
{
}
