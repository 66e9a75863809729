/*
 * Date-time field that shifts every value of the field passed in by a fixed nonzero offset. Reads
 * add the offset, sets check the shifted range and subtract the offset before delegating, and adds
 * are checked after delegating. The bounds are the passed field's bounds plus the offset.
 * Rounding, duration and leap calls are forwarded unchanged to the inherited a.
 */
package unnamed;

/**
 * Field adding a fixed offset to another field.
 *
 */
public class OffsetDateTimeField extends DelegatingDateTimeField {

	public final int offset;

	public final int minValue;

	public final int maxValue;

	/**
	 * Constructor.
	 *
	 * @param field the field being decorated
	 * @param offset  the offset to add to fields
	 */
	public OffsetDateTimeField(ParsedDateTimeField field, DateTimeFieldKind type, int offset) {
		super(field, type);
		if (offset == 0) {
			throw new IllegalArgumentException("The offset cannot be zero");
		}
		this.offset = offset;
		// Bounds are the passed field's bounds shifted, e.g. 0..59 with offset 1 become 1..60.
		if (Integer.MIN_VALUE < field.c() + offset) {
			this.minValue = field.c() + offset;
		} else {
			this.minValue = Integer.MIN_VALUE;
		}
		if (Integer.MAX_VALUE > field.d() + offset) {
			this.maxValue = field.d() + offset;
		} else {
			this.maxValue = Integer.MAX_VALUE;
		}
	}

	@Override
	public final int a(long instant) {
		return super.a(instant) + offset;
	}

	@Override
	public final long a(long instant, int value) {
		// The value is checked against the shifted range before the offset is removed, so with
		// offset 1 setting 60 stores 59 in the passed field.
		PreconditionShortcuts.a(this, value, minValue, maxValue);
		return super.a(instant, value - offset);
	}

	@Override
	public final long b(long instant, int value) {
		long result = super.b(instant, value);
		// The add is done on the passed field, and the shifted result is then checked against the
		// bounds.
		PreconditionShortcuts.a(this, a(result), minValue, maxValue);
		return result;
	}

	@Override
	public final int c() {
		return minValue;
	}

	@Override
	public final int d() {
		return maxValue;
	}

	@Override
	public final long b(long instant) {
		return a.b(instant);
	}

	@Override
	public final long c(long instant) {
		return a.c(instant);
	}

	@Override
	public final long e(long duration) {
		return a.e(duration);
	}

	@Override
	public final DurationField2 e() {
		return a.e();
	}

	@Override
	public final long f(long duration) {
		return a.f(duration);
	}

	@Override
	public final long g(long instant) {
		return a.g(instant);
	}

	@Override
	public final long h(long instant) {
		return a.h(instant);
	}

	@Override
	public final boolean d(long instant) {
		return a.d(instant);
	}
}
