/*
 * Prints and parses time-zone IDs for a date-time formatter. Printing writes the zone's e field.
 * Parsing looks for the longest case-insensitive match among known IDs, searching first the
 * slash-free IDs or the group selected by the text up to the first slash plus one character. The
 * static block sorts the IDs, builds those groups and records the longest ID and longest prefix.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public enum ZoneIdFormatter implements InternalPrinter, InternalParser {
    INSTANCE;

    public static final List<String> ROOT_ZONES = new ArrayList<>();
    public static final List<String> AVAILABLE_IDS = new ArrayList<>(AbstractDateTimeZone.b().getAvailableIDs());
    public static final Map<String, List<String>> GROUPED_ZONES;
    public static final int MAX_LENGTH;
    public static final int MAX_PREFIX_LENGTH;

    @Override
    public final int a() {
        // Both length estimates report the longest known ID.
        return MAX_LENGTH;
    }

    @Override
    public final void a(Appendable appendable, ReadablePartial partial, Locale locale) {

    }

    @Override
    public final void a(Appendable appendable, long instantMillis, DateTimeChronology chronology, int offsetSeconds,
                        AbstractDateTimeZone zone, Locale locale) throws IOException {

        // A null zone prints nothing.
        appendable.append(zone != null ? zone.e : "");
    }

    @Override
    public final int b() {
        return MAX_LENGTH;
    }


    @Override
    public final int a(DateTimeParserBucket bucket, CharSequence source, int position) {
        List<String> availableZoneIds = ROOT_ZONES;
        String prefix = "";
        int startingPosition = position;
        int limit = source.length();
        // The slash is only searched for within the longest known prefix length.
        int slashPositionSearchLimit = Math.min(limit, position + MAX_PREFIX_LENGTH);

        // tries to scan till first /
        for (int i = position; i < slashPositionSearchLimit; i++) {
            if (source.charAt(i) == '/') {
                // For "America/New_York" at 0, prefix becomes "America/", position becomes 8, and
                // the group key is "America/N".
                prefix = source.subSequence(position, i + 1).toString();
                position += prefix.length();
                String nestedPrefix = i < limit
                        ? prefix + source.charAt(i + 1)
                        : prefix;

                if ((availableZoneIds = GROUPED_ZONES.get(nestedPrefix)) == null) {
                    // Failure returns the complement of the start; a start of 5 gives -6.
                    return ~startingPosition;
                }
                break;
            }
        }

        String bestMatch = null;
        for (int i = 0; i < availableZoneIds.size(); i++) {
            String zoneName = availableZoneIds.get(i);
            if (CaseInsensitivePrefix.a(source, position, zoneName)) {
                // Longer matches win, so if both "UT" and "UTC" matched, "UTC" would be chosen.
                if (bestMatch == null || (zoneName.length() > bestMatch.length())) {
                    bestMatch = zoneName;
                }
            }
        }

        if (bestMatch != null) {
            AbstractDateTimeZone zone = AbstractDateTimeZone.a(prefix + bestMatch);
            bucket.m = null;
            bucket.g = zone;
            // Continuing the example, "New_York" matches and 16 is returned, with the zone built
            // from "America/New_York" stored in the bucket.
            return position + bestMatch.length();
        }
        return ~startingPosition;
    }


    static {
        // Sorting first keeps each group list and the root list in sorted order.
        Collections.sort(AVAILABLE_IDS);
        GROUPED_ZONES = new HashMap<>();

        int maxLength = 0;
        int maxPrefixLength = 0;
        for (String id : AVAILABLE_IDS) {
            int slash = id.indexOf('/');
            if (slash >= 0) {
                if (slash < id.length()) {
                    // slash becomes the prefix length including '/', so the key keeps one more
                    // character: "America/New_York" gives key "America/N" and suffix "New_York".
                    slash++;
                }
                maxPrefixLength = Math.max(maxPrefixLength, slash);

                String prefix = id.substring(0, slash + 1);
                String suffix = id.substring(slash);

                if (!GROUPED_ZONES.containsKey(prefix)) {
                    GROUPED_ZONES.put(prefix, new ArrayList<String>());
                }
                GROUPED_ZONES.get(prefix).add(suffix);
            } else {
                ROOT_ZONES.add(id);
            }
            maxLength = Math.max(maxLength, id.length());
        }
        MAX_LENGTH = maxLength;
        MAX_PREFIX_LENGTH = maxPrefixLength;
    }
}
