/*
 * Base for timestamped analytics events whose name comes from subclasses, carrying up to five
 * custom key/value dimensions in one flat list that addCustomDimension fills and chains.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public abstract class AnalyticsEvent implements TimestampedEvent2 {

	public static final SpanFactory defaultBuilder = new SpanFactory();

	// Keys and values are stored alternately, so 10 entries hold 5 dimensions.
	public final List<String> customDimensions = new ArrayList<>(10);

	public final AnalyticsEvent addCustomDimension(String key, String value) {
		if (customDimensions.size() < 10) {
			customDimensions.add(key);
			customDimensions.add(value);
		} else {
			// A sixth call finds 10 entries and throws instead of growing the list; the message
			// reports 10 / 2 = 5.
			throw new IllegalStateException("Only [" + 10 / 2 + "] custom dimensions are supported");
		}
		return this;
	}

	@Override
	public abstract long getTimestamp();

	public abstract String getEventName();

}
