/*
 * Static argument checks: a null key or value throws NullPointerException with a message naming
 * the entry, and a negative index throws IllegalArgumentException, while zero passes.
 */
package com.belrorix.camerakit.internal;

public abstract class MapEntryChecks {
	public static void checkNotNullEntry(Object key, Object value){
		if(key == null)
			throw new NullPointerException("null key in entry: null=" + value);
		if(value == null)
			throw new NullPointerException("null value in entry: " + key + "=null");
	}
	
	public static void checkNonNegative(String what, int index){
		if(index < 0)
			throw new IllegalArgumentException(what + " cannot be negative but was: " + index);
	}
}
