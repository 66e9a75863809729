/*
 * Builds a fixed set of date and time formatters out of small PatternBuilder pieces and publishes
 * each one as a constant. Thirteen single-field pieces are made by plain field initializers. The
 * static block then joins them into time, date, date-time, compact and week-based forms, and last
 * into choice-based forms that accept any of several date shapes and a flexible time. Each private
 * helper returns its field when it is already assigned and otherwise builds a new formatter. The
 * helpers are only called while the class initializes, so the written order of the assignments
 * decides which calls share an instance and which build a copy.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

/**
 * Date and time formatters and parsers, each built on first use when its field is not yet set.
 */
public abstract class DateTimeFormats {

    /**
     * These thirteen initializers run before the static block, so inside the block their helpers
     * return these shared instances instead of building new ones; moving one below its first use
     * would silently create duplicates rather than fail.
     */
    public static final DateTimeFormatter YEAR_DIGITS = yearFormat();
    public static final DateTimeFormatter DASHED_MONTH = dashedMonthFormat();
    public static final DateTimeFormatter DASHED_DAY = dashedDayFormat();
    public static final DateTimeFormatter YEAR_PADDED = paddedYearFormat();
    public static final DateTimeFormatter DASHED_YEAR_WEEK = dashedWeekFormat();
    public static final DateTimeFormatter DASHED_QUARTER = dashedQuarterFormat();
    public static final DateTimeFormatter DASHED_WEEK = dashedYearFormat();
    public static final DateTimeFormatter HOUR_FIELD = hourField();
    public static final DateTimeFormatter MINUTE_FIELD = minuteField();
    public static final DateTimeFormatter SECOND_FIELD = secondField();
    public static final DateTimeFormatter FRACTION_FIELD = fractionField();
    public static final DateTimeFormatter OFFSET_Z = offsetZone();
    public static final DateTimeFormatter LITERAL_T = literalTFormat();
    /**
     * Fields from here on are assigned in the static block in written order; a helper called
     * before its own field is assigned builds a fresh formatter.
     */
    public static final DateTimeFormatter DATE_TIME_SHORT;
    public static final DateTimeFormatter DATE_TIME_WITH_OFFSET;
    public static final DateTimeFormatter TIME_SHORT;
    public static final DateTimeFormatter TIME_WITH_SECONDS;
    public static final DateTimeFormatter TIME_WITH_FRACTION;
    public static final DateTimeFormatter TIME_WITH_SECONDS_AND_FRACTION;
    public static final DateTimeFormatter DATE_YEAR_MONTH;
    public static final DateTimeFormatter DATE_FULL;
    public static final DateTimeFormatter DATE_TIME_ISO;
    public static final DateTimeFormatter DATE_TIME_ISO_OFFSET;
    public static final DateTimeFormatter DATE_SHORT;
    public static final DateTimeFormatter DATE_WEEK;
    public static final DateTimeFormatter DATE_ORDINAL;
    public static final DateTimeFormatter LITERAL_T_FIELD;
    public static final DateTimeFormatter DATE_WITH_OFFSET;
    public static final DateTimeFormatter DATE_TIME_BASIC;
    public static final DateTimeFormatter DATE_TIME_BASIC_OFFSET;
    public static final DateTimeFormatter DATE_TIME_ZONE_SHORT;
    public static final DateTimeFormatter DATE_TIME_ZONE_OFFSET_SHORT;
    public static final DateTimeFormatter DATE_TIME_LITERAL_ISO;
    public static final DateTimeFormatter DATE_TIME_LITERAL_ISO_OFFSET;
    public static final DateTimeFormatter TIME_ZONE_LITERAL;
    public static final DateTimeFormatter TIME_ZONE_OFFSET_LITERAL;
    public static final DateTimeFormatter TIME_DATE_ZONE;
    public static final DateTimeFormatter YEAR_MONTH_ISO;
    public static final DateTimeFormatter LOCAL_DATE_ISO;
    public static final DateTimeFormatter LOCAL_DATE_ZONE;
    public static final DateTimeFormatter DATE_OFFSET_ZONE;
    public static final DateTimeFormatter DATE_ZONE_ISO;
    public static final DateTimeFormatter ORDINAL_DATE;
    public static final DateTimeFormatter ORDINAL_DATE_OFFSET;
    public static final DateTimeFormatter BASIC_TIME;
    public static final DateTimeFormatter ISO_TIME_ZONE;
    public static final DateTimeFormatter BASIC_TIME_OFFSET;
    public static final DateTimeFormatter WEEK_DATE;
    public static final DateTimeFormatter WEEK_DATE_ZONE;
    public static final DateTimeFormatter WEEK_DATE_OFFSET;
    public static final DateTimeFormatter YEAR_DIGITS_COMPOSITE;
    public static final DateTimeFormatter ZONED_DATE_COMPOSITE;
    public static final DateTimeFormatter ZONED_DATE_TIME;
    public static final DateTimeFormatter ZONED_DATE_TIME_OFFSET;
    public static final DateTimeFormatter DATE_TIME_WITH_ZONE_ID;
    public static final DateTimeFormatter DATE_TIME_WITH_OFFSET_ID;
    public static final DateTimeFormatter DATE_TIME_ZONE_BOTH;
    public static final DateTimeFormatter DATE_TIME_OFFSET_ONLY;
    public static final DateTimeFormatter DATE_TIME_UTC;

    static {
        // Reading this field before it is assigned yields null during class initialization, so
        // this ternary and each like it below always takes the building branch. The result is year
        // then dashed month, shape yyyy-MM.
        DateTimeFormatter dateTimeShort = DateTimeFormats.DATE_TIME_SHORT;
        DATE_TIME_SHORT = dateTimeShort == null
                ? new PatternBuilder().append(yearFormat()).append(dashedMonthFormat()).build() : dateTimeShort;
        DateTimeFormatter dateTimeWithOffset = DateTimeFormats.DATE_TIME_WITH_OFFSET;
        // Year, dashed month and dashed day joined from the shared pieces, shape yyyy-MM-dd.
        DATE_TIME_WITH_OFFSET = dateTimeWithOffset == null
                ? new PatternBuilder().append(yearFormat()).append(dashedMonthFormat()).append(dashedDayFormat()).build()
                : dateTimeWithOffset;
        DateTimeFormatter timeShort = DateTimeFormats.TIME_SHORT;
        // Padded year then "-W" and a two-digit week number.
        TIME_SHORT = timeShort == null
                ? new PatternBuilder().append(paddedYearFormat()).append(dashedWeekFormat()).build() : timeShort;
        DateTimeFormatter timeWithSeconds = DateTimeFormats.TIME_WITH_SECONDS;
        // Same as the previous formatter plus '-' and a one-digit day of week after the week.
        TIME_WITH_SECONDS = timeWithSeconds == null
                ? new PatternBuilder().append(paddedYearFormat()).append(dashedWeekFormat())
                        .append(dashedQuarterFormat()).build()
                : timeWithSeconds;
        // Four time-only forms of growing precision: HH:mm, HH:mm:ss, HH:mm:ss with exactly three
        // fraction digits, and HH:mm:ss with three to nine fraction digits.
        TIME_WITH_FRACTION = timeSecondsFormat();
        TIME_WITH_SECONDS_AND_FRACTION = timeFractionFormat();
        DATE_YEAR_MONTH = timeFullFormat();
        DATE_FULL = timeZoneFormat();
        DateTimeFormatter dateTimeIso = DateTimeFormats.DATE_TIME_ISO;
        // Date from Preconditions2.dateFormatter, then 'T', then the hour alone; the next four add
        // minutes, seconds, a three-digit fraction and a 3–9 digit fraction, mirroring the time
        // forms above.
        DATE_TIME_ISO = dateTimeIso == null
                ? new PatternBuilder().append(Preconditions2.dateFormatter()).append(literalTFormat())
                        .append(HOUR_FIELD).build()
                : dateTimeIso;
        DateTimeFormatter dateTimeIsoOffset = DateTimeFormats.DATE_TIME_ISO_OFFSET;
        DATE_TIME_ISO_OFFSET = dateTimeIsoOffset == null
                ? new PatternBuilder().append(Preconditions2.dateFormatter()).append(literalTFormat())
                        .append(timeSecondsFormat()).build()
                : dateTimeIsoOffset;
        DateTimeFormatter dateShort = DateTimeFormats.DATE_SHORT;
        DATE_SHORT = dateShort == null
                ? new PatternBuilder().append(Preconditions2.dateFormatter()).append(literalTFormat())
                        .append(timeFractionFormat()).build()
                : dateShort;
        DateTimeFormatter dateWeek = DateTimeFormats.DATE_WEEK;
        DATE_WEEK = dateWeek == null
                ? new PatternBuilder().append(Preconditions2.dateFormatter()).append(literalTFormat())
                        .append(timeFullFormat()).build()
                : dateWeek;
        DateTimeFormatter dateOrdinal = DateTimeFormats.DATE_ORDINAL;
        DATE_ORDINAL = dateOrdinal == null
                ? new PatternBuilder().append(Preconditions2.dateFormatter()).append(literalTFormat())
                        .append(timeZoneFormat()).build()
                : dateOrdinal;
        // LITERAL_T_FIELD is HH:mm:ss with a 3–9 digit fraction followed by the offset,
        // DATE_WITH_OFFSET drops the fraction, and the two DATE_TIME_BASIC fields put a 'T' in
        // front of each.
        LITERAL_T_FIELD = dateFormat();
        DATE_WITH_OFFSET = dateFormatWithOffset();
        DATE_TIME_BASIC = dateTimeFormat();
        DATE_TIME_BASIC_OFFSET = dateTimeFormatWithOffset();
        // Preconditions2 date joined to the 'T'-led time with offset; the offset-short variant
        // uses the time without a fraction.
        DateTimeFormatter dateTimeZoneShort = DateTimeFormats.DATE_TIME_ZONE_SHORT;
        DATE_TIME_ZONE_SHORT = dateTimeZoneShort == null
                ? new PatternBuilder().append(Preconditions2.dateFormatter()).append(dateTimeFormat()).build()
                : dateTimeZoneShort;
        DateTimeFormatter dateTimeZoneOffsetShort = DateTimeFormats.DATE_TIME_ZONE_OFFSET_SHORT;
        DATE_TIME_ZONE_OFFSET_SHORT = dateTimeZoneOffsetShort == null
                ? new PatternBuilder().append(Preconditions2.dateFormatter()).append(dateTimeFormatWithOffset()).build()
                : dateTimeZoneOffsetShort;
        // Same pair of forms, but with Preconditions2.alternateDateFormatter as the date part.
        DateTimeFormatter dateTimeLiteralIso = DateTimeFormats.DATE_TIME_LITERAL_ISO;
        DATE_TIME_LITERAL_ISO = dateTimeLiteralIso == null
                ? new PatternBuilder().append(Preconditions2.alternateDateFormatter()).append(dateTimeFormat()).build()
                : dateTimeLiteralIso;
        DateTimeFormatter dateTimeLiteralIsoOffset = DateTimeFormats.DATE_TIME_LITERAL_ISO_OFFSET;
        DATE_TIME_LITERAL_ISO_OFFSET = dateTimeLiteralIsoOffset == null
                ? new PatternBuilder().append(Preconditions2.alternateDateFormatter())
                        .append(dateTimeFormatWithOffset()).build()
                : dateTimeLiteralIsoOffset;
        // Year then '-' and a three-digit day of year; the next two append the 'T'-led time with
        // offset, with and then without a fraction.
        TIME_ZONE_LITERAL = weekFormat();
        DateTimeFormatter timeZoneOffsetLiteral = DateTimeFormats.TIME_ZONE_OFFSET_LITERAL;
        TIME_ZONE_OFFSET_LITERAL = timeZoneOffsetLiteral == null
                ? new PatternBuilder().append(weekFormat()).append(dateTimeFormat()).build() : timeZoneOffsetLiteral;
        DateTimeFormatter timeDateZone = DateTimeFormats.TIME_DATE_ZONE;
        TIME_DATE_ZONE = timeDateZone == null
                ? new PatternBuilder().append(weekFormat()).append(dateTimeFormatWithOffset()).build() : timeDateZone;
        // Compact forms without separators: year, month and day as yyyyMMdd; HHmmss with fraction
        // and offset; HHmmss with offset; then each of those times led by 'T'.
        YEAR_MONTH_ISO = yearMonthFormat();
        LOCAL_DATE_ISO = fullDateFormat();
        LOCAL_DATE_ZONE = shortDateFormat();
        DATE_OFFSET_ZONE = dateOffsetFormat();
        DATE_ZONE_ISO = dateZoneFormat();
        // Compact yyyyMMdd date joined to the compact 'T' time, first with fraction, then without.
        DateTimeFormatter ordinalDate = DateTimeFormats.ORDINAL_DATE;
        ORDINAL_DATE = ordinalDate == null
                ? new PatternBuilder().append(yearMonthFormat()).append(dateOffsetFormat()).build() : ordinalDate;
        DateTimeFormatter ordinalDateOffset = DateTimeFormats.ORDINAL_DATE_OFFSET;
        ORDINAL_DATE_OFFSET = ordinalDateOffset == null
                ? new PatternBuilder().append(yearMonthFormat()).append(dateZoneFormat()).build() : ordinalDateOffset;
        // Compact ordinal date, a four-digit year then a three-digit day of year, alone and then
        // joined to each compact 'T' time.
        BASIC_TIME = timeFormat();
        DateTimeFormatter isoTimeZone = DateTimeFormats.ISO_TIME_ZONE;
        ISO_TIME_ZONE = isoTimeZone == null
                ? new PatternBuilder().append(timeFormat()).append(dateOffsetFormat()).build() : isoTimeZone;
        DateTimeFormatter basicTimeOffset = DateTimeFormats.BASIC_TIME_OFFSET;
        BASIC_TIME_OFFSET = basicTimeOffset == null
                ? new PatternBuilder().append(timeFormat()).append(dateZoneFormat()).build() : basicTimeOffset;
        // Compact week date, a padded four-digit year, letter 'W', two-digit week and one-digit
        // day of week, alone and then joined to each compact 'T' time.
        WEEK_DATE = timeOffsetFormat();
        DateTimeFormatter weekDateZone = DateTimeFormats.WEEK_DATE_ZONE;
        WEEK_DATE_ZONE = weekDateZone == null
                ? new PatternBuilder().append(timeOffsetFormat()).append(dateOffsetFormat()).build() : weekDateZone;
        DateTimeFormatter weekDateOffset = DateTimeFormats.WEEK_DATE_OFFSET;
        WEEK_DATE_OFFSET = weekDateOffset == null
                ? new PatternBuilder().append(timeOffsetFormat()).append(dateZoneFormat()).build() : weekDateOffset;
        // Two shared choice pieces: any of three date shapes, and the flexible time built by
        // zonedFormat.
        YEAR_DIGITS_COMPOSITE = yearDigitsFormat();
        ZONED_DATE_COMPOSITE = zonedFormat();
        DateTimeFormatter zonedDateTime = DateTimeFormats.ZONED_DATE_TIME;
        if (zonedDateTime == null) {
            // The nested token holds only 'T' and the offset, so in this form the date choice is
            // followed by 'T' and the offset with no time fields between them.
            Token timeToken = new PatternBuilder().appendChar('T').append(offsetZone()).toToken();
            zonedDateTime = new PatternBuilder().append(yearDigitsFormat()).appendToken(timeToken).build();
        }
        ZONED_DATE_TIME = zonedDateTime;
        DateTimeFormatter zonedDateTimeOffset = DateTimeFormats.ZONED_DATE_TIME_OFFSET;
        ZONED_DATE_TIME_OFFSET = zonedDateTimeOffset == null ? yearDigitsFormat().derived() : zonedDateTimeOffset;
        DateTimeFormatter dateTimeWithZoneId = DateTimeFormats.DATE_TIME_WITH_ZONE_ID;
        // Parse-side form built from wrapped parsers: 'T', then the flexible time, then the
        // offset.
        DATE_TIME_WITH_ZONE_ID = dateTimeWithZoneId == null
                ? new PatternBuilder().appendToken(Token.wrap(literalTFormat().parser)).append(zonedFormat())
                        .appendToken(Token.wrap(offsetZone().parser)).build()
                : dateTimeWithZoneId;
        DateTimeFormatter dateTimeWithOffsetId = DateTimeFormats.DATE_TIME_WITH_OFFSET_ID;
        // Same as the previous form without the offset, then passed through derived().
        DATE_TIME_WITH_OFFSET_ID = dateTimeWithOffsetId == null
                ? new PatternBuilder().appendToken(Token.wrap(literalTFormat().parser)).append(zonedFormat()).build()
                        .derived()
                : dateTimeWithOffsetId;
        DateTimeFormatter dateTimeZoneBoth = DateTimeFormats.DATE_TIME_ZONE_BOTH;
        if (dateTimeZoneBoth == null) {
            // First alternative is 'T', the flexible time and an offset. The second is the whole
            // date-time parser of offsetFormat, which is called here before DATE_TIME_OFFSET_ONLY
            // is assigned, so it builds its own instance apart from the one assigned next.
            Token timeToken = new PatternBuilder().appendChar('T').append(zonedFormat())
                    .appendToken(Token.wrap(offsetZone().parser)).toToken();
            dateTimeZoneBoth = new PatternBuilder()
                    .appendAny(new Token[]{timeToken, Token.wrap(offsetFormat().parser)}).build();
        }
        DATE_TIME_ZONE_BOTH = dateTimeZoneBoth;
        DATE_TIME_OFFSET_ONLY = offsetFormat();
        DateTimeFormatter dateTimeUtc = DateTimeFormats.DATE_TIME_UTC;
        if (dateTimeUtc == null) {
            // Date choice followed by 'T' and the flexible time with no offset, then passed
            // through derived().
            Token timeToken = new PatternBuilder().appendChar('T').append(zonedFormat()).toToken();
            dateTimeUtc = new PatternBuilder().append(yearDigitsFormat()).appendToken(timeToken).build().derived();
        }
        DATE_TIME_UTC = dateTimeUtc;
    }

    /**
     * HH:mm:ss with a 3–9 digit fraction followed by the offset, reusing DATE_FULL and OFFSET_Z
     * once they are assigned.
     */
    private static DateTimeFormatter dateFormat() {
        DateTimeFormatter result = LITERAL_T_FIELD;
        if (result == null) {
            result = new PatternBuilder()
                    .append(timeZoneFormat())
                    .append(offsetZone())
                    .build();
        }
        return result;

    }

    /**
     * HH:mm:ss followed by the offset, without a fraction.
     */
    private static DateTimeFormatter dateFormatWithOffset() {
        DateTimeFormatter tempFormatter = DATE_WITH_OFFSET;
        if (tempFormatter == null) {
            tempFormatter = new PatternBuilder()
                    .append(timeFractionFormat())
                    .append(offsetZone())
                    .build();
        }
        return tempFormatter;

    }

    /**
     * 'T' placed before the dateFormat result, giving THH:mm:ss, fraction and offset.
     */
    private static DateTimeFormatter dateTimeFormat() {
        DateTimeFormatter result = DATE_TIME_BASIC;
        if (result == null) {
            result = new PatternBuilder()
                    .append(literalTFormat())
                    .append(dateFormat())
                    .build();
        }
        return result;

    }

    /**
     * 'T' placed before the dateFormatWithOffset result, giving THH:mm:ss and offset.
     */
    private static DateTimeFormatter dateTimeFormatWithOffset() {
        DateTimeFormatter formatter = DATE_TIME_BASIC_OFFSET;
        if (formatter == null) {
            formatter = new PatternBuilder()
                    .append(literalTFormat())
                    .append(dateFormatWithOffset())
                    .build();
        }
        return formatter;

    }

    /**
     * Year followed by '-' and a three-digit day of year.
     */
    private static DateTimeFormatter weekFormat() {
        DateTimeFormatter formatter = TIME_ZONE_LITERAL;
        if (formatter == null) {
            formatter = new PatternBuilder()
                    .append(yearFormat())
                    .append(dashedYearFormat())
                    .build();
        }
        return formatter;

    }

    /**
     * 'T' followed by the compact HHmmss time with fraction and offset.
     */
    private static DateTimeFormatter dateOffsetFormat() {
        DateTimeFormatter result = DATE_OFFSET_ZONE;
        if (result == null) {
            result = new PatternBuilder()
                    .append(literalTFormat()).
                            append(fullDateFormat()).
                            build();
        }
        return result;
    }

    /**
     * 'T' followed by the compact HHmmss time with offset and no fraction.
     */
    private static DateTimeFormatter dateZoneFormat() {
        DateTimeFormatter result = DATE_ZONE_ISO;
        if (result == null) {
            result = new PatternBuilder()
                    .append(literalTFormat()).
                            append(shortDateFormat()).
                            build();
        }
        return result;
    }

    /**
     * Two-digit hour followed by ':' and a two-digit minute; the colon comes from the minute
     * piece.
     */
    private static DateTimeFormatter timeSecondsFormat() {
        DateTimeFormatter result = TIME_WITH_FRACTION;
        if (result == null) {
            result = new PatternBuilder().
                    append(hourField()).
                    append(minuteField()).
                    build();
        }
        return result;
    }

    /**
     * HH:mm:ss, with each colon supplied by the minute and second pieces.
     */
    private static DateTimeFormatter timeFractionFormat() {
        DateTimeFormatter result = TIME_WITH_SECONDS_AND_FRACTION;
        if (result == null) {
            result = new PatternBuilder()
                    .append(hourField())
                    .append(minuteField())
                    .append(secondField())
                    .build();
        }
        return result;
    }

    /**
     * HH:mm:ss, then '.' and a fraction whose bounds are both 3, unlike timeZoneFormat, which
     * allows three to nine digits.
     */
    private static DateTimeFormatter timeFullFormat() {
        DateTimeFormatter result = DATE_YEAR_MONTH;
        if (result == null) {
            result = new PatternBuilder()
                    .append(hourField())
                    .append(minuteField())
                    .append(secondField())
                    .appendChar('.')
                    .appendFraction(3, 3)
                    .build();
        }
        return result;
    }

    /**
     * HH:mm:ss followed by the shared fraction piece, so the fraction may run from three to nine
     * digits.
     */
    private static DateTimeFormatter timeZoneFormat() {
        DateTimeFormatter result = DATE_FULL;
        if (result == null) {
            result = new PatternBuilder()
                    .append(hourField())
                    .append(minuteField())
                    .append(secondField())
                    .append(fractionField())
                    .build();
        }
        return result;
    }


    /**
     * Year field with width bounds 4 and 9; it starts the dashed date forms.
     */
    private static DateTimeFormatter yearFormat() {
        DateTimeFormatter result = YEAR_DIGITS;
        if (result == null) {
            result = new PatternBuilder()
                    .appendYear(4, 9)
                    .build();
        }
        return result;
    }


    /**
     * Hour with both width bounds at 2 and no separator; the minute and second pieces carry their
     * own leading ':' so joining them yields HH:mm:ss.
     */
    private static DateTimeFormatter hourField() {
        DateTimeFormatter formatter = HOUR_FIELD;
        if (formatter == null) {
            formatter = new PatternBuilder()
                    .appendNumber(Chronology.HOUR, 2, 2)
                    .build();
        }
        return formatter;
    }

    private static DateTimeFormatter minuteField() {
        DateTimeFormatter formatter = MINUTE_FIELD;
        if (formatter == null) {
            formatter = new PatternBuilder().
                    appendChar(':').
                    appendNumber(Chronology.MINUTE, 2, 2).
                    build();
        }
        return formatter;
    }

    private static DateTimeFormatter secondField() {
        DateTimeFormatter formatter = SECOND_FIELD;
        if (formatter == null) {
            formatter = new PatternBuilder().appendChar(':')
                    .appendNumber(Chronology.SECOND, 2, 2)
                    .build();
        }
        return formatter;
    }


    /**
     * '.' followed by a fraction with bounds 3 and 9.
     */
    private static DateTimeFormatter fractionField() {
        DateTimeFormatter formatter = FRACTION_FIELD;
        if (formatter == null) {
            formatter = new PatternBuilder()
                    .appendChar('.')
                    .appendFraction(3, 9)
                    .build();
        }
        return formatter;
    }

    /**
     * Offset added with text "Z" and the arguments true and 4; the compact forms below pass false
     * and 2 instead.
     */
    private static DateTimeFormatter offsetZone() {
        DateTimeFormatter formatter = OFFSET_Z;
        if (formatter == null) {
            formatter = new PatternBuilder()
                    .appendOffset("Z", true, 4)
                    .build();
        }
        return formatter;
    }

    /**
     * A single literal 'T' that separates the date part from the time part.
     */
    private static DateTimeFormatter literalTFormat() {
        DateTimeFormatter i = LITERAL_T;
        if (i == null) {
            i = new PatternBuilder().
                    appendChar('T').
                    build();
        }
        return i;
    }


    /**
     * Any of three date shapes: year with dashed month and a nested dashed day; padded year with
     * "-W" week and a nested one-digit day of week; or year with '-' and day of year.
     */
    private static DateTimeFormatter yearDigitsFormat() {
        DateTimeFormatter result = YEAR_DIGITS_COMPOSITE;
        if (result == null) {
            result = new PatternBuilder()
                    .appendAny(new Token[]{
                            new PatternBuilder().append(yearFormat()).
                                    appendToken(
                                            new PatternBuilder().append(dashedMonthFormat()).
                                                    appendToken(Token.wrap(dashedDayFormat().parser)).
                                                    toToken()).
                                    toToken(),
                            new PatternBuilder().append(paddedYearFormat()).
                                    append(dashedWeekFormat()).
                                    appendToken(Token.wrap(dashedQuarterFormat().parser)).
                                    toToken(),
                            new PatternBuilder().append(yearFormat()).
                                    append(dashedYearFormat()).
                                    toToken()
                    })
                    .build();
        }
        return result;
    }

    // hour, then either minutes (with seconds or a fraction) or a fraction of the hour
    private static DateTimeFormatter zonedFormat() {
        DateTimeFormatter formatter = ZONED_DATE_COMPOSITE;

        if (formatter != null) {
            return formatter;
        }
        // The separator accepts either '.' or ','; this one token is reused before every fraction
        // below.
        Token oozeSeparator = new PatternBuilder().appendAny(new Token[]{
                new PatternBuilder().appendChar('.').toToken(),
                new PatternBuilder().appendChar(',').toToken()
        }).toToken();

        PatternBuilder hourBuilder = new PatternBuilder().append(hourField());
        Token[] afterHour = new Token[3];
        PatternBuilder minuteBuilder = new PatternBuilder().append(minuteField());
        Token[] afterMinute = new Token[3];
        PatternBuilder secondBuilder = new PatternBuilder().append(secondField());
        PatternBuilder secondFractionBuilder = new PatternBuilder();
        if (oozeSeparator == null) {
            throw new IllegalArgumentException("No parser supplied");
        }
        // After the minutes, the first alternative is seconds followed by the separator and a
        // fraction of one to nine digits.
        afterMinute[0] = secondBuilder.appendToken(
                secondFractionBuilder.appendWithParser(null, TokenParser.of(oozeSeparator))
                        .appendFraction(1, 9).toToken()).toToken();
        PatternBuilder minuteFractionBuilder = new PatternBuilder();
        PatternBuilder.checkToken(oozeSeparator);
        // Second alternative after the minutes: the separator and a one-to-nine digit fraction
        // read against MINUTE_OF_DAY rather than seconds, as in ",5" right after the minutes.
        afterMinute[1] = minuteFractionBuilder.appendWithParser(null, TokenParser.of(oozeSeparator))
                .appendFieldFraction(Chronology.MINUTE_OF_DAY, 1, 9).toToken();
        afterMinute[2] = null;
        afterHour[0] = minuteBuilder.appendAny(afterMinute).toToken();
        PatternBuilder hourFractionBuilder = new PatternBuilder();
        PatternBuilder.checkToken(oozeSeparator);
        // After the hour alone, the alternative is the separator and a one-to-nine digit fraction
        // of the hour field.
        afterHour[1] = hourFractionBuilder.appendWithParser(null, TokenParser.of(oozeSeparator))
                .appendFieldFraction(Chronology.HOUR, 1, 9).toToken();
        afterHour[2] = null;
        return hourBuilder.appendAny(afterHour).build();
    }

    /**
     * Date choice followed by a nested token of 'T', the flexible time parser and the offset
     * parser.
     */
    private static DateTimeFormatter offsetFormat() {
        DateTimeFormatter result = DATE_TIME_OFFSET_ONLY;
        if (result == null) {
            result = new PatternBuilder().
                    append(yearDigitsFormat()).
                    appendToken(
                            new PatternBuilder().appendChar('T').
                                    appendToken(Token.wrap(zonedFormat().parser)).
                                    appendToken(Token.wrap(offsetZone().parser)).
                                    toToken()
                    )
                    .build();
        }
        return result;
    }

    /**
     * Year fixed at four digits, then month and day at two digits each, shape yyyyMMdd.
     */
    private static DateTimeFormatter yearMonthFormat() {
        DateTimeFormatter result = YEAR_MONTH_ISO;
        if (result == null) {
            result = new PatternBuilder()
                    .appendYear(4, 4)
                    .appendFixedNumber(Chronology.MONTH, 2)
                    .appendFixedNumber(Chronology.DAY, 2)
                    .build();
        }
        return result;
    }

    /**
     * Hour, minute and second at two digits each with no separators, then '.', a 3–9 digit
     * fraction and the compact offset.
     */
    private static DateTimeFormatter fullDateFormat() {
        DateTimeFormatter formatter = LOCAL_DATE_ISO;
        if (formatter == null) {
            formatter = new PatternBuilder()
                    .appendFixedNumber(Chronology.HOUR, 2)
                    .appendFixedNumber(Chronology.MINUTE, 2)
                    .appendFixedNumber(Chronology.SECOND, 2)
                    .appendChar('.')
                    .appendFraction(3, 9)
                    .appendOffset("Z", false, 2)
                    .build();
        }
        return formatter;
    }

    /**
     * Same compact HHmmss time with the compact offset, but without a fraction.
     */
    private static DateTimeFormatter shortDateFormat() {
        DateTimeFormatter formatter = LOCAL_DATE_ZONE;
        if (formatter == null) {
            formatter = new PatternBuilder()
                    .appendFixedNumber(Chronology.HOUR, 2)
                    .appendFixedNumber(Chronology.MINUTE, 2)
                    .appendFixedNumber(Chronology.SECOND, 2)
                    .appendOffset("Z", false, 2)
                    .build();
        }
        return formatter;
    }

    /**
     * Four-digit year followed by a fixed three-digit day of year.
     */
    private static DateTimeFormatter timeFormat() {
        DateTimeFormatter result = BASIC_TIME;
        if (result == null) {
            result = new PatternBuilder()
                    .appendYear(4, 4)
                    .appendFixedNumber(Chronology.DAY_OF_YEAR, 3)
                    .build();
        }
        return result;
    }

    /**
     * Padded four-digit year, letter 'W', two-digit week and one-digit day of week.
     */
    private static DateTimeFormatter timeOffsetFormat() {
        DateTimeFormatter result = WEEK_DATE;
        if (result == null) {
            result = new PatternBuilder()
                    .appendPaddedYear(4, 4)
                    .appendChar('W')
                    .appendFixedNumber(Chronology.WEEK, 2)
                    .appendFixedNumber(Chronology.DAY_OF_WEEK, 1)
                    .build();
        }
        return result;
    }


    /**
     * '-' followed by a month with both width bounds at 2.
     */
    private static DateTimeFormatter dashedMonthFormat() {
        DateTimeFormatter i = DASHED_MONTH;
        if (i == null) {
            i = new PatternBuilder().appendChar('-').
                    appendNumber(Chronology.MONTH, 2, 2).
                    build();
        }
        return i;
    }

    /**
     * '-' followed by a day of month with both width bounds at 2.
     */
    private static DateTimeFormatter dashedDayFormat() {
        DateTimeFormatter i = DASHED_DAY;
        if (i == null) {
            i = new PatternBuilder().appendChar('-').
                    appendNumber(Chronology.DAY, 2, 2).
                    build();
        }
        return i;
    }


    /**
     * Text "-W" followed by a two-digit week number.
     */
    private static DateTimeFormatter dashedWeekFormat() {
        DateTimeFormatter i = DASHED_YEAR_WEEK;
        if (i == null) {
            i = new PatternBuilder().
                    appendText("-W").
                    appendNumber(Chronology.WEEK, 2, 2).
                    build();
        }
        return i;
    }


    /**
     * '-' followed by a one-digit DAY_OF_WEEK value.
     */
    private static DateTimeFormatter dashedQuarterFormat() {
        DateTimeFormatter i = DASHED_QUARTER;
        if (i == null) {
            i = new PatternBuilder()
                    .appendChar('-')
                    .appendNumber(Chronology.DAY_OF_WEEK, 1, 1)
                    .build();
        }
        return i;
    }

    /**
     * '-' followed by a three-digit DAY_OF_YEAR value.
     */
    private static DateTimeFormatter dashedYearFormat() {
        DateTimeFormatter formatter = DASHED_WEEK;
        if (formatter == null) {
            formatter = new PatternBuilder().
                    appendChar('-').
                    appendNumber(Chronology.DAY_OF_YEAR, 3, 3).
                    build();
        }

        return formatter;
    }

    /**
     * Padded year with bounds 4 and 9, used by the week-based dashed forms.
     */
    private static DateTimeFormatter paddedYearFormat() {
        DateTimeFormatter formatter = YEAR_PADDED;
        if (formatter == null) {
            formatter = new PatternBuilder()
                    .appendPaddedYear(4, 9)
                    .build();
        }

        return formatter;
    }

}
