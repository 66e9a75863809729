/*
 * Abstract duration field that subclasses complete: its type, support and precision flags, unit
 * length in milliseconds, and adding an int or long amount to a duration.
 */
package unnamed;

import com.belrorix.camerakit.internal.DurationField;

public abstract class DurationField2 extends DurationField implements Comparable<DurationField2> {

	public abstract JodaDurationFieldType getType();

	public abstract boolean isSupported();

	public abstract long add(long duration, int value);

	public abstract long add(long duration, long value);

	public abstract long getUnitMillis();

	public abstract boolean isPrecise();
}
