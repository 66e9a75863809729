/*
 * Abstract base with an empty constructor; the int overload ignores its argument and delegates to
 * it.
 */
package com.belrorix.camerakit.internal;

public abstract class AbstractBase8 {
	public AbstractBase8()
	{
	}

	public AbstractBase8(int ignored)
	{
		this();
	}
}
