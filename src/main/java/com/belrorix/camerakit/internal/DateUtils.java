/*
 * Static date and time helpers: locale date-format symbols, a map fill that skips time-zone ids it
 * cannot resolve, the current wall-clock time, and a fallback that builds an ISO calendar context
 * for the system default zone when none is given.
 */
package com.belrorix.camerakit.internal;

import java.text.DateFormatSymbols;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicReference;

public abstract class DateUtils
{
	public static final AtomicReference cachedValue;

	static
	{
		new MillisSource();
		cachedValue = new AtomicReference<>();
	}

	public static final DateFormatSymbols getDateFormatSymbols(Locale locale)
	{
		try {
			// Calls the static DateFormatSymbols.getInstance(Locale) through reflection and casts
			// its result.
			return (DateFormatSymbols) DateFormatSymbols.class.getMethod("getInstance", Locale.class)
					.invoke(null, locale);
		} catch (Exception e) {
			// fall back to the constructor when the lookup fails
			return new DateFormatSymbols(locale);
		}
	}

	// Values that cannot be resolved are skipped.
	public static void putSafely(LinkedHashMap linkedHashMap, String key, String value) {
		try {
			// The map keeps insertion order, and a key that is already present is overwritten.
			linkedHashMap.put(key, CalendarTimeZone.forId(value));
		} catch (RuntimeException e) {
		}
	}

	public static final long currentTimeMillis() {
		return System.currentTimeMillis();
	}

	public static final CameraConfig withDefaultContext(CameraConfig context) {
		// A given context is returned unchanged; only null is replaced.
		if (context == null) {
			IsoCalendarSystem instance = IsoCalendarSystem.INSTANCE;
			context = IsoCalendarSystem.forZone(CalendarTimeZone.systemDefault());
		}

		return context;
	}

}
