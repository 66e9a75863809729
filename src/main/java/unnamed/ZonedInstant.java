package unnamed;

import java.util.Locale;

public class ZonedInstant implements Comparable {

	public ParsedDateTimeField field;
	public int offset;
	public String nameKey;
	public Locale locale;

	/**
	 * Applies the saved value to the given instant, optionally passing the result through the field's
	 * {@code b} adjustment.
	 */
	public final long toMillis(long inst, boolean earlierOrLater) {
		long utc;
		if (nameKey == null) {
			utc = field.c(inst, offset);
		} else {
			utc = field.a(inst, nameKey, locale);
		}
		if (earlierOrLater) {
			utc = field.b(utc);
		}
		return utc;
	}

	public final int compareFields(ZonedInstant inst) {
		int ret = DateTimeParserBucket.a(field.b(), inst.field.b());
		if (ret != 0) {
			return ret;
		}
		return DateTimeParserBucket.a(field.a(), inst.field.a());
	}

	@Override
	public int compareTo(Object o) {
		return compareFields((ZonedInstant) o);
	}

}
