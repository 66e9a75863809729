/*
 * Folds a float's bit pattern into a running hash as (prime + bits) * seed, with int overflow
 * wrapping silently.
 */
package com.belrorix.camerakit.internal;

public abstract class HashUtils3
{
	public static int combineHash(float value, int prime, int seed)
	{
		return (prime + Float.floatToIntBits(value)) * seed;
	}
}
