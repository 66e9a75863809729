/*
 * Abstract BusinessMetric requiring a timestamp; the long constructor ignores its argument.
 */
package com.belrorix.camerakit.internal;

public abstract class TimestampedItem implements BusinessMetric {
	@Override
	public abstract long getTimestamp();

	public TimestampedItem() {}

	public TimestampedItem(long ignored) {
		this();
	}
}
