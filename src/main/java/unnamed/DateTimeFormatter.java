/*
 * Formats instants and partial dates through a DateTimePrinter and resolves the chronology and
 * zone used for printing. Each print method sizes a StringBuilder from the printer's length
 * estimate, then calls printTo or printPartialTo. printTo chooses the chronology with
 * selectChronology, shifts the instant to local millis by the zone offset, and falls back to UTC
 * when that addition overflows. Instances are immutable: withUtc returns a new formatter rather
 * than changing this one.
 */
package unnamed;

import java.io.IOException;
import java.util.Locale;

public class DateTimeFormatter {

    public final DateTimePrinter printer;

    public final TextMatcher parser;

    public final Locale locale;

    public final boolean offsetParsed;

    /**
     * When non-null, this chronology overrides whatever chronology is passed to selectChronology.
     */
    public final SettingsSource chronology;

    /**
     * When non-null, this zone replaces the selected chronology's zone in selectChronology.
     */
    public final DelegateFactory zone;

    public final Integer pivotYear;

    public final int defaultPivotYear;

    public DateTimeFormatter(DateTimePrinter printer, TextMatcher parser) {
        super();
        this.printer = printer;
        this.parser = parser;
        locale = null;
        offsetParsed = false;
        chronology = null;
        zone = null;
        pivotYear = null;
        defaultPivotYear = 2000;
    }

    public DateTimeFormatter(
            DateTimePrinter printer,
            TextMatcher parser,
            Locale locale,
            boolean offsetParsed,
            SettingsSource chrono,
            DelegateFactory zone,
            Integer pivotYear,
            int defaultYear) {
        super();
        this.printer = printer;
        this.parser = parser;
        this.locale = locale;
        this.offsetParsed = offsetParsed;
        chronology = chrono;
        this.zone = zone;
        this.pivotYear = pivotYear;
        defaultPivotYear = defaultYear;
    }

    /**
     * Every print path goes through this check, so a formatter built with a null printer throws
     * UnsupportedOperationException on any print call.
     */
    private DateTimePrinter requirePrinter() {
        DateTimePrinter printer = this.printer;
        if (printer == null) {
            throw new UnsupportedOperationException("Printing not supported");
        }
        return printer;
    }

    /**
     * Priority runs from this formatter's chronology, to the argument, to the default from
     * chronologyOrDefault. A set zone is then applied on top of whichever chronology won.
     */
    public final SettingsSource selectChronology(SettingsSource chrono) {
        SettingsSource selected = TimeUtils.chronologyOrDefault(chrono);
        SettingsSource chronology;
        if ((chronology = this.chronology) != null) {
            selected = chronology;
        }
        DelegateFactory zone;
        if ((zone = this.zone) != null) {
            selected = selected.withZone(zone);
        }
        return selected;
    }

    public final DateTimeFormatter withUtc() {
        DelegateFactory utc = DelegateFactory.UTC;
        // Returns this when the zone is already the UTC instance; the copy it builds otherwise has
        // offsetParsed cleared.
        return zone == utc ? this :
                new DateTimeFormatter(printer, parser, locale, false,
                        chronology, utc, pivotYear, defaultPivotYear);
    }

    public final String printMillis(long instant) {
            StringBuilder buf = new StringBuilder(requirePrinter().estimatePrintedLength());
            try {
                // Passing a null chronology lets selectChronology fall back to
                // TimeUtils.chronologyOrDefault unless this formatter has its own chronology.
                printTo(buf, instant, null);
            } catch (IOException e) {
                // Not possible, as this is a StringBuilder
            }
            return buf.toString();
    }

    public final String printInstant(Moment instant) {
            StringBuilder buf = new StringBuilder(requirePrinter().estimatePrintedLength());
            try {
                long millis = TimeUtils.instantMillis(instant);
                SettingsSource chrono = instant.getChronology();
                // Uses the instant's own chronology, or the UTC default chronology when the
                // instant has none.
                printTo(buf, millis, chrono == null ? DefaultChronology.utcInstance() : chrono);
            } catch (IOException e) {
                // Not possible, as this is a StringBuilder
            }
            return buf.toString();
    }

    public final String printPartial(PartialDateTime partial) {
            StringBuilder buf = new StringBuilder(requirePrinter().estimatePrintedLength());
            try {
                // Partials are printed with the locale only; no chronology or zone is resolved for
                // them.
                requirePrinter().printPartialTo(buf, partial, locale);
            } catch (IOException ignore) {
                // Not possible, as this is a StringBuilder
            }
            return buf.toString();
    }

    private void printTo(Appendable out, long instant, SettingsSource chrono) throws IOException {
            DateTimePrinter printer = requirePrinter();
            SettingsSource chronology = selectChronology(chrono);

            DelegateFactory zone = chronology.getZone();
            int offset = zone.getOffset(instant);
            long adjustedInstant = instant + offset;
            // on overflow of the local time, print in UTC instead
            if ((instant ^ adjustedInstant) < 0 && (instant ^ offset) >= 0) {
                zone = DelegateFactory.UTC;
                offset = 0;
                adjustedInstant = instant;
            }
            // adjustedInstant already includes the offset, so the chronology is passed in its UTC
            // form, which keeps the offset from being applied twice; the offset and zone are
            // passed separately.
            printer.printTo(out, adjustedInstant, chronology.withUtc(), offset, zone, locale);
    }

}
