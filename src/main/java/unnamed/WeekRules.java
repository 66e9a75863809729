/*
 * Calendar rules cached per DelegateFactory and per minimum number of days in the first week,
 * which must be 1 to 7. getInstance lazily fills a seven-slot array for each factory. A non-ROOT
 * instance wraps the ROOT instance with the same minimum through ZonedRules, so ROOT instances are
 * always created first.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class WeekRules extends BaseCalendarRules {
	// Instances per delegate factory, indexed by (min days in first week - 1).
	public static final ConcurrentHashMap<DelegateFactory, WeekRules[]> CACHE = new ConcurrentHashMap<DelegateFactory, WeekRules[]>();
	/**
	 * Declared after CACHE so that the map already exists when static initialisation calls
	 * getInstance.
	 */
	public static final WeekRules ISO = WeekRules.getInstance(DelegateFactory.ROOT, 4);

	@Override
	public final SettingsSource withRoot() {
		return ISO;
	}

	@Override
	public final void assemble(FieldHolder fields) {
		// Only instances without a base, which are the ROOT ones, assemble fields themselves.
		if (this.base == null) {
			super.assemble(fields);
		}
	}

	@Override
	public final boolean isLeapYear(int n) {
		// Gregorian rule, where (n & 3) == 0 tests divisibility by 4: 8 gives true, 100 gives
		// false and 400 gives true.
		return (n & 3) == 0 && (n % 100 != 0 || n % 400 == 0);
	}

	@Override
	public final SettingsSource withDelegateFactory(DelegateFactory delegateFactory) {
		if (delegateFactory == null) {
			delegateFactory = DelegateFactory.getDefault();
		}
		if (delegateFactory == this.getDelegateFactory()) {
			return this;
		}
		// The result always uses a minimum of 4 days, whatever this instance's own value is.
		return WeekRules.getInstance(delegateFactory, 4);
	}

	private static WeekRules getInstance(DelegateFactory delegateFactory, int n) {
		if (delegateFactory == null) {
			delegateFactory = DelegateFactory.getDefault();
		}
		WeekRules[] cached = CACHE.get(delegateFactory);
		WeekRules[] rulesByMinDays;
		if (cached == null) {
			WeekRules[] created = new WeekRules[7];
			// If another thread stored an array first, putIfAbsent returns it, so every caller for
			// this factory shares one array.
			WeekRules[] existing = CACHE.putIfAbsent(delegateFactory, created);
			rulesByMinDays = existing == null ? created : existing;
		} else {
			rulesByMinDays = cached;
		}
		WeekRules rules = null;
		try {
			rules = rulesByMinDays[n - 1];
		}
		catch (ArrayIndexOutOfBoundsException arrayIndexOutOfBoundsException) {
			// Values of n outside 1 to 7 fall outside the seven slots, for example n = 8 reaches
			// index 7.
			throw new IllegalArgumentException(TextUtils2.concatInt("Invalid min days in first week: ", n));
		}
		if (rules == null) {
			Object[] lock = rulesByMinDays;
			synchronized (lock) {
				WeekRules rootRules;
				// Re-reading the slot under the array's lock ensures only one instance is stored
				// per slot.
				rules = rulesByMinDays[n - 1];
				if (rules == null) {
					if (delegateFactory == DelegateFactory.ROOT) {
						rules = new WeekRules(null, n);
					} else {
						// The recursive call locks ROOT's own array, which is a different lock
						// from the one already held.
						rootRules = WeekRules.getInstance(DelegateFactory.ROOT, n);
						rules = new WeekRules(ZonedRules.of(rootRules, delegateFactory), n);
					}
					rulesByMinDays[n - 1] = rules;
				}
			}
		}
		return rules;
	}

	private WeekRules(SettingsSource base, int n) {
		super(base, n);
	}
}
